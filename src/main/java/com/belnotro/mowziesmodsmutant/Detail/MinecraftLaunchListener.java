/*
 * Dialog button handler that opens the target app package when it is installed and enabled, and
 * otherwise shows a toast naming which check failed. In every case it then finishes the skins
 * screen.
 */
package com.belnotro.mowziesmodsmutant.Detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class MinecraftLaunchListener implements DialogInterface.OnClickListener {

    public final DetailSkins skins;
    public MinecraftLaunchListener(DetailSkins skins) {
        this.skins = skins;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Context context = skins;
        boolean minecraftInstalled = false;
        boolean isEnabled = false;
        ApplicationInfo ai = null;

        // check if minecraft is installed
        final PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            pm.getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);
            minecraftInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            minecraftInstalled = false;
        }

        if (minecraftInstalled) {
            try {
                // A package can be installed yet disabled; ApplicationInfo.enabled tells the two
                // apart, and a lookup failure here counts as disabled.
                ai = context.getPackageManager().getApplicationInfo("com.mojang.minecraftpe", 0);
                if (ai != null) {
                    isEnabled = ai.enabled;
                }
            } catch (PackageManager.NameNotFoundException e) {
                isEnabled = false;
                e.printStackTrace();
            }

            if (isEnabled) {
                // launch Minecraft
                Intent intent_app = context.getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
                context.startActivity(intent_app);
            }
            else {
                Toast.makeText(context, "Minecraft PE app is not enabled in Your Phone.", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(context, "Minecraft PE app is not installed in yot phone Please first Instal MCPE.", Toast.LENGTH_SHORT).show();
        }

        // Runs after all three outcomes, so the skins screen closes whether or not the launch
        // happened.
        skins.finish();
    }
}
