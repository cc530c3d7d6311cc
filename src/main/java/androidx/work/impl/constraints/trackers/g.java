package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * The app's download file helper: how a downloaded file is named and where it lands. Both kinds
 * of download (by Uri for the extensions in c, into Pictures for the rest) land in the same
 * Pictures file, which l looks for and the opener hands on.
 */
public class g {
    /**
     * Extensions of the game's own files, downloaded by Uri.
     */
    public final ArrayList<String> c = new ArrayList<>(Arrays.asList("mcaddon", "mcpack", "mcworld", "mctemplate"));

    public g(Context context) {
    }

    /**
     * Extension of a link's last path segment, lower case; "" when it has none.
     */
    public String f(String url) {
        // The query and fragment are not part of the last path segment. For example,
        // ".../packs/Pack.McAddon?x=1" gives "Pack.McAddon".
        String segment = Uri.parse(url).getLastPathSegment();
        // A null segment (a link with no path) counts as having no dot.
        int dot = segment == null ? -1 : segment.lastIndexOf('.');
        // The text after the last dot, so "a.b.McWorld" gives "mcworld". A trailing dot gives "".
        return dot < 0 ? "" : segment.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public String d(String name, String extension) {
        // For example, ("Skin", "mcpack") gives "Skin.mcpack". An empty extension leaves a
        // trailing dot, as in "Skin.", and a null name prints as "null".
        return String.format("%s.%s", name, extension);
    }

    /**
     * Path of the file under the public Pictures folder.
     */
    public String h(String fileName) {
        return fileName;
    }

    public Uri j(String fileName) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The name is resolved against the public Pictures folder, whatever h returns.
        return Uri.fromFile(new File(pictures, h(fileName)));
    }

    public boolean l(String fileName) {
        // Only checks that the file exists, not its size or whether it is complete.
        return new File(j(fileName).getPath()).exists();
    }
}
