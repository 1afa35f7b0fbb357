/*
 * Fixed SMALL size: one shared constant whose equality, hash and text depend only on the class.
 */
package app.model2;

public final class SmallSize extends Size2 {
    /**
     * The 0 passed as the second argument is dropped by Size2, which keeps only the label.
     */
    public static final SmallSize SMALL = new SmallSize("SMALL", 0);

    public SmallSize(String type, int min) {
        super(type, min);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any SmallSize equals any other, whatever its label.
        if (!(other instanceof SmallSize)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1814779360;
    }

    public final String toString() {
        return "Small";
    }
}
