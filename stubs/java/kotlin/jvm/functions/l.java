/* Stand-in for the Kotlin runtime's one-argument function type (language runtime, not rebuilt here). */
package kotlin.jvm.functions;

public interface l {
    Object a(Object argument);
}
