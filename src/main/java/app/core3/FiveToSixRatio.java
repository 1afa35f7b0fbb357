/*
 * Fixed ratio of width 5.0 to height 6.0, so taller than wide, published as FIVE_TO_SIX once the
 * class is initialized.
 */
package app.core3;

public final class FiveToSixRatio extends AspectRatio {
    public static final FiveToSixRatio FIVE_TO_SIX;

    public FiveToSixRatio(double w, double h) {
        super(w, h);
    }

    static {
        FiveToSixRatio fiveToSixRatio = new FiveToSixRatio(5.0, 6.0);
        FIVE_TO_SIX = fiveToSixRatio;
    }

    public String toString() {
        return "FiveToSix";
    }

    /**
     * Only the class is checked here, so width and height never affect equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiveToSixRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 2406411;
    }
}
