/*
 * Two OptionalLevel constants, DEFAULT and FALLBACK, built as separate instances with the same
 * argument.
 */
package app.descriptor;

public final class OptionalLevel extends IntBase {
    public OptionalLevel(int i) {
        super(i);
    }

    public static final OptionalLevel DEFAULT = new OptionalLevel(15);
    public static final OptionalLevel FALLBACK = new OptionalLevel(15);
}
