/*
 * Fixed FAST render option: one shared constant whose equality, hash and text depend only on the
 * class.
 */
package app.model2;

public final class FastRender extends FuturePaidBase {
    /**
     * Rank 1 goes last, after a null hint, in the argument order used by FlagClient.
     */
    public static final FastRender FAST = new FastRender("FAST", null, 1);

    public FastRender(String key, String hint, int rank) {
        super(key, hint, rank);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any FastRender equals any other, whatever its fields.
        if (!(other instanceof FastRender)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 510408602;
    }

    public final String toString() {
        return "Fast";
    }
}
