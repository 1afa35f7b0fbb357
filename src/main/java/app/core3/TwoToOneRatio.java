/*
 * Ratio of width 2.0 to height 1.0, published as the TWO_TO_ONE instance created during class
 * initialization.
 */
package app.core3;

public final class TwoToOneRatio extends AspectRatio {
    public static final TwoToOneRatio TWO_TO_ONE;

    public TwoToOneRatio(double w, double h) {
        super(w, h);
    }

    static {
        TwoToOneRatio twoToOneRatio = new TwoToOneRatio(2.0, 1.0);
        TWO_TO_ONE = twoToOneRatio;
    }

    public String toString() {
        return "TwoToOne";
    }

    /**
     * Only the class is compared, never width or height, so any TwoToOneRatio equals TWO_TO_ONE.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoToOneRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 863932681;
    }
}
