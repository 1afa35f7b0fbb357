/*
 * The minified name under which lowered Java callers reach kotlin.LazyThreadSafetyMode's constants
 * (`k_2.PUBLICATION`).
 */
package app.lazy;

/** kotlin.LazyThreadSafetyMode's constants under their minified name. */
public final class k_2 {
    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private k_2() {
    }
}
