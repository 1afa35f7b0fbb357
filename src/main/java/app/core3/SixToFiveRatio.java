/*
 * Fixed ratio of width 6.0 to height 5.0, published as SIX_TO_FIVE once the class is initialized.
 */
package app.core3;

public final class SixToFiveRatio extends AspectRatio {
    public static final SixToFiveRatio SIX_TO_FIVE;

    public SixToFiveRatio(double w, double h) {
        super(w, h);
    }

    static {
        SixToFiveRatio sixToFiveRatio = new SixToFiveRatio(6.0, 5.0);
        SIX_TO_FIVE = sixToFiveRatio;
    }

    public String toString() {
        return "SixToFive";
    }

    /**
     * Class identity alone decides equality; width and height are not compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SixToFiveRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -707618171;
    }
}
