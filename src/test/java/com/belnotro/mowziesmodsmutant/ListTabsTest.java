/*
 * Robolectric tests for the five catalogue tabs of MainActivity. A JSON document is built from
 * rows() and skin() with "{host}" placeholders and served before each test. tab() starts
 * MainActivity, selects a page and waits until its RecyclerView has laid out a first row. The
 * tests then read the fragment's adapter items, tap rows and inspect the intent the activity
 * started. setUp resets the AdConfig statics the tabs read for ad rows and for the tap counter.
 * Other tests drive refreshes through SwipeRefreshLayout's private listener, serve changed or
 * missing JSON, count Volley dispatcher threads and check AdConfig.insertAds bounds directly.
 */
package com.belnotro.mowziesmodsmutant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnotro.mowziesmodsmutant.Detail.*;
import com.belnotro.mowziesmodsmutant.Fragment.*;
import com.belnotro.mowziesmodsmutant.Model.*;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeAd;
import com.belnotro.mowziesmodsmutant.utility.ViewTypeBase;
import com.android.volley.NetworkDispatcher;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTabsTest {
    /**
     * Prefix for served files; the server fills in "{host}", and host() does the same replacement
     * for expected values.
     */
    private static final String F = "{host}/files/";
    /**
     * Four addons, three maps, three textures, two skins and one More entry; the JSON keys name,
     * role, imgcoversatu and imgcoverdua end up in title, author, coverOne and coverTwo, as the
     * addon assertions show.
     */
    private static final String JSON = "{\"Addon\":" + rows("Addon", 4) + ",\"Map\":" + rows("Map", 3)
            + ",\"Texture\":" + rows("Tex", 3) + ",\"Skins\":[" + skin(1, "Knight") + "," + skin(2, "Miner") + "],"
            + "\"More\":[{\"id\":1,\"title\":\"More Maps\",\"image\":\"" + F + "more.png\",\"link\":\"https://example.com/more\"}]}";
    private MainActivity main;

    /**
     * Row i gets name+i, "by i", the shared addon.png, file f<i>.zip and covers "c<i>" and "d<i>":
     * rows("Map", 1) gives one row named "Map0" with file_url "{host}/files/f0.zip".
     */
    private static String rows(String name, int n) {
        StringBuilder b = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            b.append(i == 0 ? "" : ",").append(String.format("{\"name\":\"%s%d\",\"role\":\"by %d\",\"image\":\"%saddon.png\","
                    + "\"file_url\":\"%sf%d.zip\",\"imgcoversatu\":\"c%d\",\"imgcoverdua\":\"d%d\"}", name, i, i, F, F, i, i, i));
        }
        return b.append("]").toString();
    }

    /**
     * name_skin is the shown name, view_skin the preview image and skin_url the per-skin file
     * s<id>.png.
     */
    private static String skin(int id, String name) {
        return "{\"id\":" + id + ",\"name_skin\":\"" + name + "\",\"view_skin\":\"" + F + "skin.png\",\"skin_url\":\"" + F + "s" + id + ".png\"}";
    }

    private static String host(String s) {
        return s.replace("{host}", MyApplication.getBaseUrl().replaceAll("(//[^/]+)/.*", "$1"));
    }

    @Before
    public void setUp() throws Exception {
        AdConfig.adsEnabled = true;
        AdConfig.showAddonTab = AdConfig.showMapsTab = AdConfig.showTextureTab = true;
        AdConfig.showSkinTab = AdConfig.showMoreTab = true;
        AdConfig.adNetwork = "unity";
        // Interval 2 with the counter at 0 means the first tap skips the ad and the second shows
        // the wait dialog.
        AdConfig.adInterval = 2;
        AdConfig.adCounter = 0;
        Catalogue.serve(JSON);
        // As Android does at start from the manifest; Robolectric does not create manifest providers.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Each call builds a fresh MainActivity; clearing its started activities leaves only intents
     * from later taps for getNextStartedActivity.
     */
    private RecyclerView tab(int index) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        main.viewPager.setCurrentItem(index);
        androidx.fragment.app.Fragment f = main.pagerAdapter.getItem(index);
        // A view holder at position 0 exists only after the catalogue has loaded and the list has
        // been laid out, so this wait covers the network and the layout.
        return Catalogue.waitFor(() -> {
            RecyclerView l = f.getView() == null ? null : f.getView().findViewById(R.id.tab_1_recycler);
            return l != null && l.findViewHolderForAdapterPosition(0) != null ? l : null;
        });
    }

    /**
     * Returns the laid-out view at pos and throws if that position has no view holder.
     */
    private static View row(RecyclerView list, int pos) {
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks the first row's title, taps it (count 1: no ad) and returns the started intent. */
    private Intent tapFirst(RecyclerView list, String title) {
        View row = row(list, 0);
        assertEquals(title, text(row, R.id.name));
        row.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Calling the private listener triggers the same reload a pull gesture would, without
     * simulating touch events.
     */
    private static void swipe(SwipeRefreshLayout s) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
    }

    // Addon array -> SerialItem rows with two ad rows; taps count up, every 2nd shows the wait dialog, then DetailAddons opens
    @Test
    public void addonsTab() throws Exception {
        RecyclerView list = tab(0);
        List<ViewTypeBase> items = ((AddonFragment) main.pagerAdapter.getItem(0)).adapter.items;
        // Four addons plus two ad rows make six, with the ads at positions 1 and 4.
        assertEquals(6, items.size());
        assertTrue(items.get(1) instanceof ViewTypeAd && items.get(4) instanceof ViewTypeAd);
        View row = row(list, 0);
        assertEquals("by 0", text(row, R.id.role));
        // Unlocked items keep the lock overlay hidden.
        assertEquals(View.GONE, row.findViewById(R.id.view_locked).getVisibility());
        Intent i = tapFirst(list, "Addon0");
        // The first tap counts 1, below the interval, so no dialog appears and the detail opens at
        // once.
        assertEquals(1, AdConfig.adCounter);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(DetailAddons.class.getName(), i.getComponent().getClassName());
        SerialItem s = (SerialItem) i.getSerializableExtra("item");
        // Relative URLs arrive with the server host filled in, while the plain cover values pass
        // through unchanged.
        assertArrayEquals(new String[] {"Addon0", "by 0", host(F + "addon.png"), host(F + "f0.zip"), "c0", "d0"},
                new String[] {s.title, s.author, s.image, s.fileUrl, s.coverOne, s.coverTwo});

        // Position 2 is the second addon because position 1 is an ad, so this tap must open
        // Addon1.
        row(list, 2).performClick();
        // The counter reaches the interval 2, so the wait dialog shows and no activity starts
        // until the ad step ends.
        assertEquals(2, AdConfig.adCounter);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("Loading Ads... Please Waiit", shadowOf((ProgressDialog) wait).getMessage().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
        i = Catalogue.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals("Addon1", ((SerialItem) i.getSerializableExtra("item")).title);
        // The dialog is dismissed before or as the detail activity opens.
        assertFalse(wait.isShowing());
    }

    // Map array -> ParcelItem rows with ad rows; a tap opens DetailMaps with the item
    @Test
    public void mapsTab() throws Exception {
        RecyclerView list = tab(1);
        // Maps get an ad row at position 1 like addons.
        assertTrue(((MapFragment) main.pagerAdapter.getItem(1)).adapter.items.get(1) instanceof ViewTypeAd);
        Intent i = tapFirst(list, "Map0");
        assertEquals(DetailMaps.class.getName(), i.getComponent().getClassName());
        ParcelItem p = i.getParcelableExtra("item");
        assertArrayEquals(new String[] {"by 0", host(F + "addon.png"), host(F + "f0.zip"), "c0", "d0"},
                new String[] {p.author, p.image, p.fileUrl, p.coverOne, p.coverTwo});
    }

    // Texture array -> ParcelItemTwo rows; a tap opens DetailTexture with the item
    @Test
    public void textureTab() throws Exception {
        RecyclerView list = tab(2);
        assertEquals("by 0", text(row(list, 0), R.id.role));
        Intent i = tapFirst(list, "Tex0");
        assertEquals(DetailTexture.class.getName(), i.getComponent().getClassName());
        ParcelItemTwo p = i.getParcelableExtra("item");
        assertArrayEquals(new String[] {"Tex0", host(F + "addon.png"), host(F + "f0.zip"), "c0", "d0"},
                new String[] {p.title, p.image, p.fileUrl, p.coverOne, p.coverTwo});
    }

    // Skins array -> ParcelEntry cells in a 2-column grid, Picasso loads the preview, a tap opens DetailSkins
    @Test
    public void skinTab() throws Exception {
        RecyclerView list = tab(3);
        // Skins use a two-column grid.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        ImageView image = row(list, 0).findViewById(R.id.image);
        // Picasso loads the preview asynchronously, so the test waits for a drawable before
        // tapping.
        Catalogue.waitFor(() -> image.getDrawable() != null);
        Intent i = tapFirst(list, "Knight");
        assertEquals(DetailSkins.class.getName(), i.getComponent().getClassName());
        ParcelEntry p = i.getParcelableExtra("item");
        assertEquals(1, p.id);
        // The preview image comes from view_skin and skinUrl from skin_url.
        assertEquals(host(F + "skin.png"), p.image);
        assertEquals(host(F + "s1.png"), p.skinUrl);
    }

    // More array -> ParcelInfo cells in a 3-column grid; a tap views the item's link
    @Test
    public void moreTab() throws Exception {
        RecyclerView list = tab(4);
        // More entries use a three-column grid.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        Intent i = tapFirst(list, "More Maps");
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        // A More entry's tap views its link instead of opening a detail screen.
        assertEquals(Uri.parse("https://example.com/more"), i.getData());
    }

    // A locked map without a true "item_pref" entry for its title shows the lock; storing true hides it
    @Test
    public void mapLockOverlay() throws Exception {
        RecyclerView list = tab(1);
        MapFragment f = (MapFragment) main.pagerAdapter.getItem(1);
        ((ParcelItem) f.adapter.items.get(0)).isLocked = true;
        f.adapter.notifyDataSetChanged();
        Catalogue.waitFor(() -> row(list, 0).findViewById(R.id.view_locked).getVisibility() == View.VISIBLE);
        // Other map rows keep the overlay hidden, since only item 0 was changed.
        assertEquals(View.GONE, row(list, 3).findViewById(R.id.view_locked).getVisibility());
        // The pref key is the item's title, so storing true under "Map0" unlocks that row on the
        // next bind.
        main.getSharedPreferences("item_pref", 0).edit().putBoolean("Map0", true).commit();
        f.adapter.notifyDataSetChanged();
        Catalogue.waitFor(() -> row(list, 0).findViewById(R.id.view_locked).getVisibility() == View.GONE);
    }

    // A swipe reload replaces the list; a reload with an item missing "role" or no "Map" array keeps it
    @Test
    public void reloadAndBadResponse() throws Exception {
        tab(0);
        AddonFragment af = (AddonFragment) main.pagerAdapter.getItem(0);
        MapFragment mf = (MapFragment) main.pagerAdapter.getItem(1);
        // Five map rows are three maps plus two ads; waiting for them means the map tab has loaded
        // too.
        Catalogue.waitFor(() -> mf.adapter.getItemCount() == 5);
        Catalogue.serve(JSON.replace("Addon0", "Fresh"));
        swipe(af.swipeRefresh);
        Catalogue.waitFor(() -> "Fresh".equals(((SerialItem) af.adapter.items.get(0)).title));
        assertEquals(6, af.adapter.getItemCount());
        // Dropping the first "role" breaks one addon and renaming "Map" removes the map array, so
        // both reloads fail and must keep the old lists.
        Catalogue.serve(JSON.replaceFirst("\"role\":\"by 0\",", "").replace("\"Map\"", "\"Maps\""));
        swipe(af.swipeRefresh);
        swipe(mf.swipeRefresh);
        // Both spinners stopping shows the failed reloads finished before the lists are checked.
        Catalogue.waitFor(() -> !af.swipeRefresh.isRefreshing() && !mf.swipeRefresh.isRefreshing());
        assertEquals("Fresh", ((SerialItem) af.adapter.items.get(0)).title);
        assertEquals(6, af.adapter.getItemCount());
        assertEquals(5, mf.adapter.getItemCount());
    }

    // An empty "Addon" array gives an empty list (insertAds leaves an empty list alone)
    @Test
    public void emptyAddonArrayShowsEmptyList() throws Exception {
        // The non-greedy pattern matches from the first '[' to the first ']', which is the whole
        // Addon array, since it is first and holds no nested brackets.
        Catalogue.serve(JSON.replaceFirst("\\[.*?\\]", "[]"));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddonFragment f = (AddonFragment) main.pagerAdapter.getItem(0);
        // swipeRefresh is null until the fragment's view exists, hence the null check before
        // reading it.
        Catalogue.waitFor(() -> f.swipeRefresh != null && !f.swipeRefresh.isRefreshing());
        assertEquals(0, f.adapter.getItemCount());
    }

    // A failed catalogue request (server drops the connection) shows the "Error bossss" toast
    // and stops every tab's spinner; a swipe reuses the tab's request queue, and destroy stops the queues
    @Test
    public void requestErrorShowsToast() throws Exception {
        // With no JSON to serve, every catalogue request fails.
        Catalogue.serve(null);
        // Dispatcher threads already alive are counted first, so the final wait can check that the
        // activity's own queues all stopped.
        long before = dispatchers();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        main = c.get();
        // An offscreen limit of 4 makes all five pages create their views, so every tab's spinner
        // can be checked.
        main.viewPager.setOffscreenPageLimit(4);
        // String.valueOf turns a missing toast into "null", so the wait keeps going instead of
        // throwing.
        Catalogue.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error bossss"));
        Catalogue.waitFor(() -> main.pagerAdapter.fragmentList.stream().allMatch(f -> f.getView() != null
                && !((SwipeRefreshLayout) f.getView().findViewById(R.id.swrItem)).isRefreshing()));
        long open = dispatchers();
        swipe(((AddonFragment) main.pagerAdapter.getItem(0)).swipeRefresh);
        // An unchanged thread count shows the swipe reused the tab's existing queue rather than
        // starting a new one.
        assertEquals(open, dispatchers());
        c.destroy();
        Catalogue.waitFor(() -> dispatchers() == before);
    }

    private static long dispatchers() {
        // Counts live threads that are Volley NetworkDispatchers, one set per running request
        // queue.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    // InsertAds ignores counts outside 1..5; count 1 puts one ad at index 1
    @Test
    public void insertAdsBounds() {
        ArrayList<ViewTypeBase> l = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            l.add(new SerialItem());
        }
        // Counts 0 and 6 lie outside 1..5 and must leave the list unchanged.
        AdConfig.insertAds(l, 0);
        AdConfig.insertAds(l, 6);
        assertEquals(4, l.size());
        AdConfig.insertAds(l, 1);
        assertEquals(5, l.size());
        assertTrue(l.get(1) instanceof ViewTypeAd);
        // Count 5 on the now five-item list adds five ads, giving ten.
        AdConfig.insertAds(l, 5);
        assertEquals(10, l.size());
    }
}
