/*
 * Wide ratio storing width 2.39 against height 1.0, exposed as TWO_POINT_FOUR_TO_ONE once the
 * static initializer runs.
 */
package app.core3;

public final class TwoPointFourToOneRatio extends AspectRatio {
    public static final TwoPointFourToOneRatio TWO_POINT_FOUR_TO_ONE;

    public TwoPointFourToOneRatio(double w, double h) {
        super(w, h);
    }

    static {
        TwoPointFourToOneRatio twoPointFourToOneRatio = new TwoPointFourToOneRatio(2.39, 1.0);
        TWO_POINT_FOUR_TO_ONE = twoPointFourToOneRatio;
    }

    public String toString() {
        return "TwoPointFourToOne";
    }

    /**
     * Equality ignores the stored 2.39 and 1.0 entirely, so any instance of this class equals any
     * other.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoPointFourToOneRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 616074071;
    }
}
