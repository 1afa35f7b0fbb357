/*
 * Fixed ratio of width 4.0 to height 5.0, held in the FOUR_TO_FIVE instance that the static
 * initializer creates.
 */
package app.core3;

public final class FourToFiveRatio extends AspectRatio {
    public static final FourToFiveRatio FOUR_TO_FIVE;

    /**
     * The constructor accepts any width and height; only FOUR_TO_FIVE is certain to hold 4.0 by
     * 5.0.
     */
    public FourToFiveRatio(double w, double h) {
        super(w, h);
    }

    static {
        FourToFiveRatio fourToFiveRatio = new FourToFiveRatio(4.0, 5.0);
        FOUR_TO_FIVE = fourToFiveRatio;
    }

    public String toString() {
        return "FourToFive";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FourToFiveRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -975777763;
    }
}
