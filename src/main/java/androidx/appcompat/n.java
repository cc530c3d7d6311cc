package androidx.appcompat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.work.impl.constraints.trackers.g;

import java.io.File;

/**
 * Opens a downloaded file in the game.
 */
public class n {
    /**
     * Hands the file name.ext (the extension of link) to the game's package as a readable content
     * Uri; a new task, since callers pass the application context.
     */
    public static void m(Context context, String name, String link) {
        g files = new g(context);
        // Uri.fromFile then getPath gives back the plain path under Pictures, the same file g.l
        // checks; nothing here checks that it exists.
        File file = new File(files.j(files.d(name, files.f(link))).getPath());
        // The authority has to match the FileProvider declared for this package, and the file has
        // to sit under one of its paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.mojang.minecraftpe");
        // Without the read grant the game cannot open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no activity of the game's package handles the Uri.
        context.startActivity(intent);
    }
}
