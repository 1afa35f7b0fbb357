/*
 * Fixed MEDIUM size: one shared constant whose equality, hash and text depend only on the class.
 */
package app.model2;

public final class MediumSize extends Size2 {
    /**
     * The 0 passed as the second argument is dropped by Size2, which keeps only the label.
     */
    public static final MediumSize MEDIUM = new MediumSize("MEDIUM", 0);

    public MediumSize(String type, int min) {
        super(type, min);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any MediumSize equals any other, whatever its label.
        if (!(other instanceof MediumSize)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 244509116;
    }

    public final String toString() {
        return "Medium";
    }
}
