/*
 * Fixed ULTRA render option: one shared constant whose equality, hash and text depend only on the
 * class, never on field values.
 */
package app.model2;

public final class UltraRender extends FuturePaidBase {
    /**
     * Rank 3 goes last, after a null hint, in the argument order used by FlagClient.
     */
    public static final UltraRender ULTRA = new UltraRender("ULTRA", null, 3);

    public UltraRender(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any UltraRender equals any other, whatever its fields.
        if (!(other instanceof UltraRender)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1343021010;
    }

    public final String toString() {
        return "Ultra";
    }
}
