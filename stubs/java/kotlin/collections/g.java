/* Stand-in for the Kotlin runtime's collection helpers (language runtime, not rebuilt here): only t, which adds all elements to a collection. */
package kotlin.collections;

import java.util.Collection;

public class g {
    /** Adds every element of elements to target; true if target changed. */
    public static <T> boolean t(Collection<? super T> target, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
