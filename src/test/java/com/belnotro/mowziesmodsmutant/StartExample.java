/*
 * Drives the app end to end under Robolectric and prints what each screen shows rather than
 * asserting. It points the app at a locally served sample catalogue, then walks from the launcher
 * intent through Splash, MainActivity and DetailAddons. Robolectric records the next activity but
 * does not start it, so each hop takes the Intent captured from the previous activity's shadow and
 * builds the next activity from it. Catalogue.waitFor wraps each step whose result is polled
 * rather than read once.
 */
package com.belnotro.mowziesmodsmutant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnotro.mowziesmodsmutant.Detail.DetailAddons;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test (surefire's default run leaves it out): serves the sample catalogue,
 * launches Splash as the launcher would, follows the app into MainActivity and its first row's
 * detail screen, and prints what the screens show.
 * Run: mvn -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Runs first so the catalogue is in place before any activity is created.
        Catalogue.serveSample();
        System.out.println("catalogue: " + MyApplication.getBaseUrl());
        Splash splash = Robolectric.buildActivity(Splash.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Null when Splash has shown no dialog; the cast on the next line assumes that any dialog
        // it shows is an android.app.AlertDialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        System.out.println("Splash shows: " + (loading == null ? "nothing" : shadowOf((android.app.AlertDialog) loading).getMessage()));
        // The Intent Splash asked for is taken from its shadow and reused below to build
        // MainActivity.
        Intent next = Catalogue.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        System.out.println("Splash opens " + next.getComponent().getShortClassName() + ", finishing: " + splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tablayout_id);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("MainActivity tabs: " + titles);
        RecyclerView list = main.findViewById(R.id.tab_1_recycler);
        // Both counts are awaited because the adapter can report rows before any child is laid
        // out, and the loop and click below read laid-out children only.
        Catalogue.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        System.out.println("First tab shows " + list.getAdapter().getItemCount() + " rows:");
        // Prints only laid-out children, so this can list fewer rows than the item count printed
        // above.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + describe(list.getChildAt(i)));
        }

        list.getChildAt(0).performClick();
        Intent detail = Catalogue.waitFor(() -> shadowOf(main).getNextStartedActivity());
        DetailAddons screen = Robolectric.buildActivity(DetailAddons.class, detail).setup().get();
        System.out.println("Tapping the first row opens " + detail.getComponent().getShortClassName() + ": "
                + describe(screen.getWindow().getDecorView()) + ", Download shown: "
                + (screen.findViewById(R.id.download).getVisibility() == View.VISIBLE));
    }

    /**
     * Tells content rows from ad rows by whether the subtree holds R.id.name; a row without it is
     * cast to ViewGroup, so a plain View there throws ClassCastException. The same search also
     * works on a whole decor view, as the detail screen uses it.
     */
    private static String describe(View row) {
        TextView name = row.findViewById(R.id.name);
        TextView role = row.findViewById(R.id.role);
        if (name == null) {
            return "[ad row, " + ((ViewGroup) row).getChildCount() + " ad views]";
        }
        return name.getText() + " - " + role.getText();
    }
}
