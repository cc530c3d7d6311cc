/* Stand-in for the Kotlin runtime's Unit (language runtime, not rebuilt here): the single value a. */
package kotlin;

public final class i {
    public static final i a = new i();

    private i() {
    }
}
