/*
 * Robolectric tests for the detail screens and the download classes behind them. Each detail
 * activity is started with an intent that carries its item under the "item" extra, built by
 * with(). The test clicks download and drives the shadowed DownloadManager itself: it creates the
 * destination file and marks the request successful. Catalogue.waitFor then runs the main looper
 * until the activity's downloading flag, a dialog or a toast shows the expected state. setUp
 * points external storage at one temp folder and serves the sample catalogue, so every item URL
 * resolves against the catalogue server's host. Further tests cover MinecraftLaunchListener,
 * ResourceDownloader destinations, DownloadMonitor callbacks and Parcel round trips of the model
 * classes.
 */
package com.belnotro.mowziesmodsmutant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.impl.constraints.trackers.g;

import com.belnotro.mowziesmodsmutant.Detail.*;
import com.belnotro.mowziesmodsmutant.Model.*;
import com.belnotro.mowziesmodsmutant.ad.AdConfig;
import com.belnotro.mowziesmodsmutant.downloader.DownloadMonitor;
import com.belnotro.mowziesmodsmutant.downloader.ResourceDownloader;
import com.unity3d.mediation.UnityMediation;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The package that Open intents must target, and the package the launch-listener test installs
     * into the shadow PackageManager.
     */
    private static final String GAME = "com.mojang.minecraftpe";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built on the test application; the tests compare download destinations against files.j for
     * the same file name.
     */
    private final g files = new g(app);
    /**
     * Scheme plus authority of the base URL, set in setUp; items use it to point at the server's
     * /files folder.
     */
    private String host;
    /**
     * Static so it is created once and reused; setUp empties only its Pictures folder between
     * tests.
     */
    private static java.nio.file.Path storage;

    @Before
    public void setUp() throws Exception {
        // adNetwork and UnityMediation.fill are static and set by plain assignment, so they are
        // pinned here before every test rather than inherited from whichever test ran last.
        AdConfig.adNetwork = "unity";
        UnityMediation.fill = false;
        // As on a device, public Pictures lies under external storage (the FileProvider's external-path
        // root); one folder for the whole run, since FileProvider caches its roots statically.
        if (storage == null) storage = java.nio.file.Files.createTempDirectory("storage");
        // listFiles returns null while the Pictures folder does not exist yet, as on the first
        // test, hence the empty-array fallback below.
        File[] old = storage.resolve(Environment.DIRECTORY_PICTURES).toFile().listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        // Both the external storage root and the public directory map to the same temp folder, so
        // public Pictures resolves to storage/Pictures.
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // Robolectric does not create the manifest's providers; PicassoProvider gives Picasso.get() its context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        // Catalogue.serve creates the server on its first call only; later calls just swap the
        // JSON it returns.
        Catalogue.serveSample();
        String base = MyApplication.getBaseUrl();
        host = base.substring(0, base.indexOf('/', 8));
    }

    /**
     * Picks the putExtra overload from the runtime type, because the Parcelable classes and
     * SerialItem need different overloads; anything that is not one of the three Parcel types is
     * cast to SerialItem and fails there if it is not one.
     */
    private static Intent with(Class<?> c, Object item) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        return item instanceof ParcelItem ? i.putExtra("item", (ParcelItem) item)
                : item instanceof ParcelItemTwo ? i.putExtra("item", (ParcelItemTwo) item)
                : item instanceof ParcelEntry ? i.putExtra("item", (ParcelEntry) item)
                : i.putExtra("item", (SerialItem) item);
    }

    /**
     * The shadow keeps every request the app enqueued, so tests can read destinations by id or
     * index and set statuses that the app's polling will then see.
     */
    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Download → interstitial → request for fileName, back refused, success → Open → game. */
    private void downloadAndOpen(Activity a, int downloadId, BooleanSupplier downloading,
                                 String title, String author, String fileName) throws Exception {
        assertEquals(title, ((TextView) a.findViewById(R.id.name)).getText().toString());
        assertEquals(author, ((TextView) a.findViewById(R.id.role)).getText().toString());
        View download = a.findViewById(downloadId), open = a.findViewById(R.id.btn_open);
        // Open stays hidden until a download has finished, so its later VISIBLE state proves the
        // success path ran.
        assertEquals(View.GONE, open.getVisibility());
        download.performClick();
        // The click does not set downloading synchronously, so the looper must run until the
        // activity reports the download as started.
        Catalogue.waitFor(downloading::getAsBoolean);
        assertEquals(View.GONE, download.getVisibility());
        ShadowDownloadManager dm = downloads();
        // Exactly one request is expected, which is why a second run in the same test must reset
        // the shadow first.
        assertEquals(1, dm.getRequestCount());
        DownloadManager.Request request = dm.getRequest(0);
        Uri dest = shadowOf(request).getDestination();
        // The saved name is the item title plus the URL's extension: the title "Dragon Addon" with
        // file dragon.mcaddon gives "Dragon Addon.mcaddon".
        assertEquals(files.j(fileName).getPath(), dest.getPath());

        // Back is refused while downloading: only a toast appears and the activity does not start
        // finishing.
        a.onBackPressed();
        assertEquals("please wait for the download to complete :)", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // The shadow DownloadManager writes no file, so the test creates the destination itself;
        // createNewFile must return true, meaning no file of that name was left over.
        File file = new File(dest.getPath());
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        // Marking the request successful lets the activity's polling see completion and clear
        // downloading.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Catalogue.waitFor(() -> !downloading.getAsBoolean());
        assertEquals(View.VISIBLE, open.getVisibility());
        assertEquals(View.GONE, download.getVisibility());

        // The started intent must be ACTION_VIEW for the game package with a content Uri of the
        // saved file, and must carry a read grant so the receiving app may open that Uri.
        open.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(GAME, view.getPackage());
        assertEquals("content", view.getData().getScheme());
        assertTrue(view.getData().getPath().endsWith("/" + fileName));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // Add-on details show title/author, download name.ext after the interstitial, then Open hands it to the game.
    @Test
    public void addonDetailDownloadsAndOpensInGame() throws Exception {
        SerialItem item = new SerialItem();
        item.title = "Dragon Addon";
        item.author = "by Rowan";
        item.fileUrl = host + "/files/dragon.mcaddon";
        // Image and both covers share one served picture so the detail screen has real images to
        // load.
        item.image = item.coverOne = item.coverTwo = host + "/files/addon.png";
        DetailAddons a = Robolectric.buildActivity(DetailAddons.class, with(DetailAddons.class, item)).setup().get();
        downloadAndOpen(a, R.id.download, () -> a.downloading, "Dragon Addon", "by Rowan", "Dragon Addon.mcaddon");
    }

    // Map and texture details follow the same download / back / open flow.
    @Test
    public void mapAndTextureDetailsDownloadAndOpenInGame() throws Exception {
        ParcelItem map = new ParcelItem();
        map.title = "Castle Map";
        map.author = "by Ivo";
        map.fileUrl = host + "/files/castle.mcworld";
        DetailMaps m = Robolectric.buildActivity(DetailMaps.class, with(DetailMaps.class, map)).setup().get();
        downloadAndOpen(m, R.id.btn_download, () -> m.downloading, "Castle Map", "by Ivo", "Castle Map.mcworld");

        // Clears the map run's request, so the texture run's getRequestCount of 1 and
        // getRequest(0) refer only to its own download.
        ShadowDownloadManager.reset();
        ParcelItemTwo tex = new ParcelItemTwo();
        tex.title = "Sky Pack";
        tex.author = "by Ada";
        tex.fileUrl = host + "/files/sky.mcpack";
        DetailTexture t = Robolectric.buildActivity(DetailTexture.class, with(DetailTexture.class, tex)).setup().get();
        downloadAndOpen(t, R.id.btn_download, () -> t.downloading, "Sky Pack", "by Ada", "Sky Pack.mcpack");
    }

    /**
     * Every skin points at the served skin.png; the name given here becomes the saved PNG's file
     * name.
     */
    private DetailSkins skins(String name) {
        ParcelEntry e = new ParcelEntry();
        e.skinUrl = host + "/files/skin.png";
        e.name = name;
        return Robolectric.buildActivity(DetailSkins.class, with(DetailSkins.class, e)).setup().get();
    }

    // Skin Download → interstitial → progress dialog, PNG in Pictures, media scan, "Install Success" dialog.
    @Test
    public void skinDetailSavesPngAndShowsInstallDialog() throws Exception {
        DetailSkins s = skins("Steve");
        s.findViewById(R.id.download).performClick();
        // The progress dialog is shown first, so the wait needs the latest dialog to be both an
        // AlertDialog and showing before it returns it.
        AlertDialog done = Catalogue.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals("Install Success for MCPE!!", ((TextView) done.findViewById(R.id.alertTitle)).getText().toString());
        // getShownDialogs also keeps dialogs already dismissed, so the progress dialog can still
        // be found after the success dialog replaced it.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
                && "Downloading file..".equals(shadowOf((ProgressDialog) d).getMessage().toString())));

        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Steve.png");
        // An equal length to the served file shows the bytes were saved in full under the skin's
        // name.
        assertEquals(new File("stubs/catalogue/files/skin.png").length(), png.length());
        // The saved PNG must be announced with a media-scanner broadcast whose data is its file
        // Uri.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(png).equals(i.getData())));

        // a file the server does not have ends in a toast
        DetailSkins gone = skins("Gone");
        // skinUrl is changed after setup but before the click, so the download uses the URL read
        // at click time.
        gone.skinUrl = host + "/files/gone.png";
        gone.findViewById(R.id.download).performClick();
        // The server has no gone.png, so the download fails and only the toast marks the end.
        Catalogue.waitFor(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    // Rule: the Open button of the skin dialog — not installed / disabled → toast, enabled → launch; the screen finishes every time.
    @Test
    public void minecraftLaunchListenerOutcomes() {
        DetailSkins s = skins("A");
        // Nothing is installed yet, so the listener can only toast and finish.
        new MinecraftLaunchListener(s).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not installed"));
        assertTrue(s.isFinishing());

        // The package is installed but disabled, which must give a different toast and start no
        // activity.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = GAME;
        pkg.applicationInfo = new android.content.pm.ApplicationInfo();
        pkg.applicationInfo.packageName = GAME;
        pkg.applicationInfo.enabled = false;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        s = skins("B");
        new MinecraftLaunchListener(s).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not enabled"));
        assertNull(shadowOf(s).getNextStartedActivity());
        assertTrue(s.isFinishing());

        // Reinstalling with enabled true and adding an activity with a MAIN/LAUNCHER filter lets
        // the package manager resolve a launcher activity for the package.
        pkg.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ComponentName main = new ComponentName(GAME, GAME + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        s = skins("C");
        new MinecraftLaunchListener(s).onClick(null, DialogInterface.BUTTON_POSITIVE);
        // The started component must be exactly that launcher activity.
        assertEquals(main, shadowOf(s).getNextStartedActivity().getComponent());
        assertTrue(s.isFinishing());
    }

    // Rule: game files (extension in g.c) go by Uri, others into public Pictures, and both are queued; the monitor calls back once on success, failure or removal.
    @Test
    public void resourceDownloaderDestinationsAndMonitor() throws Exception {
        ResourceDownloader rd = new ResourceDownloader(app);
        // The .mcpack name counts as a game file; the .zip one does not, which gives the two
        // destination kinds checked below.
        long game = rd.startDownload("Sky", host + "/files/sky.mcpack");
        long other = rd.startDownload("Golem", host + "/files/golem.zip");
        assertNotEquals(-1, game);
        assertNotEquals(-1, other);
        // A game file's destination equals files.j for title plus extension, while the other goes
        // to public Pictures as "Golem.zip".
        assertEquals(files.j("Sky.mcpack"), shadowOf(downloads().getRequest(game)).getDestination());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Uri otherDest = shadowOf(downloads().getRequest(other)).getDestination();
        assertEquals(new File(pictures, "Golem.zip").getPath(), otherDest.getPath());

        AtomicInteger calls = new AtomicInteger();
        // While the request is still pending the monitor must not call back, which the 300 ms
        // pause below checks.
        new DownloadMonitor(app, calls::incrementAndGet).monitorDownload(game);
        Thread.sleep(300);
        assertEquals(0, calls.get());
        shadowOf(downloads().getRequest(game)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Catalogue.waitFor(() -> calls.get() > 0);
        // The extra pause lets polling run again, so a count still at 1 proves the callback fired
        // once only.
        Thread.sleep(100);
        assertEquals(1, calls.get());

        // a failed download, and one removed from the list, end the polling with one call each
        shadowOf(downloads().getRequest(other)).setStatus(DownloadManager.STATUS_FAILED);
        new DownloadMonitor(app, calls::incrementAndGet).monitorDownload(other);
        Catalogue.waitFor(() -> calls.get() == 2);
        // Removing the download from the manager leaves the monitor's query nothing to find, which
        // must also end polling with one call.
        long removed = rd.startDownload("Ore", host + "/files/ore.zip");
        new DownloadMonitor(app, calls::incrementAndGet).monitorDownload(removed);
        ((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).remove(removed);
        Catalogue.waitFor(() -> calls.get() == 3);
        Thread.sleep(100);
        assertEquals(3, calls.get());
    }

    // Rule: ParcelItem, ParcelItemTwo, ParcelEntry and ParcelInfo come back through their CREATORs field for field (the detail intents carry the first three).
    @Test
    public void parcelRoundTrips() {
        // Every field gets its own value, so fields swapped in writeToParcel or the CREATOR would
        // show up as mismatches.
        ParcelItem a = new ParcelItem();
        ParcelItemTwo b = new ParcelItemTwo();
        a.title = b.title = "t"; a.author = b.author = "a"; a.fileUrl = b.fileUrl = "g";
        a.image = b.image = "s"; a.coverOne = b.coverOne = "l"; a.coverTwo = b.coverTwo = "th";
        a.isLocked = b.isLocked = true;
        ParcelEntry e = new ParcelEntry();
        e.id = 7; e.name = "n"; e.skinUrl = "i"; e.image = "c"; e.isLocked = true;

        ParcelItem a2 = roundTrip(a, ParcelItem.CREATOR);
        ParcelItemTwo b2 = roundTrip(b, ParcelItemTwo.CREATOR);
        ParcelEntry e2 = roundTrip(e, ParcelEntry.CREATOR);
        ParcelInfo i = new ParcelInfo();
        i.id = 3; i.title = "l"; i.link = "v"; i.image = "d";
        ParcelInfo i2 = roundTrip(i, ParcelInfo.CREATOR);
        // Comparing as one array checks all fields in a single assertion; the id 3 is autoboxed to
        // Integer to match.
        assertArrayEquals(new Object[] {3, "l", "v", "d"}, new Object[] {i2.id, i2.title, i2.link, i2.image});
        // The same expected row is checked against both item types, since they carry the same
        // fields.
        for (Object[] f : new Object[][] {{a2.title, a2.author, a2.fileUrl, a2.image, a2.coverOne, a2.coverTwo, a2.isLocked},
                                           {b2.title, b2.author, b2.fileUrl, b2.image, b2.coverOne, b2.coverTwo, b2.isLocked}}) {
            assertArrayEquals(new Object[] {"t", "a", "g", "s", "l", "th", true}, f);
        }
        assertArrayEquals(new Object[] {7, "n", "i", "c", true}, new Object[] {e2.id, e2.name, e2.skinUrl, e2.image, e2.isLocked});
    }

    /**
     * Writes the object, rewinds and reads it back through the creator; without setDataPosition(0)
     * reading would start at the end of the written data.
     */
    private static <T extends android.os.Parcelable> T roundTrip(T in, android.os.Parcelable.Creator<T> creator) {
        Parcel p = Parcel.obtain();
        in.writeToParcel(p, 0);
        p.setDataPosition(0);
        T out = creator.createFromParcel(p);
        p.recycle();
        return out;
    }
}
