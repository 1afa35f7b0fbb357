/*
 * Fixed LARGE size: one shared constant whose equality, hash and text depend only on the class.
 */
package app.model2;

public final class LargeSize extends Size2 {
    /**
     * The 0 passed as the second argument is dropped by Size2, which keeps only the label.
     */
    public static final LargeSize LARGE = new LargeSize("LARGE", 0);

    public LargeSize(String type, int min) {
        super(type, min);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any LargeSize equals any other, whatever its label.
        if (!(other instanceof LargeSize)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1807973396;
    }

    public final String toString() {
        return "Large";
    }
}
