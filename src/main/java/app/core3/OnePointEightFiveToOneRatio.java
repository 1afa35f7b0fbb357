/*
 * Wide ratio whose width of 1.85 is 1.85 times its height of 1.0, exposed as the
 * ONE_POINT_EIGHT_FIVE_TO_ONE instance created during class initialization.
 */
package app.core3;

public final class OnePointEightFiveToOneRatio extends AspectRatio {
    public static final OnePointEightFiveToOneRatio ONE_POINT_EIGHT_FIVE_TO_ONE;

    public OnePointEightFiveToOneRatio(double w, double h) {
        super(w, h);
    }

    static {
        OnePointEightFiveToOneRatio onePointEightFiveToOneRatio = new OnePointEightFiveToOneRatio(1.85, 1.0);
        ONE_POINT_EIGHT_FIVE_TO_ONE = onePointEightFiveToOneRatio;
    }

    public String toString() {
        return "OnePointEightFiveToOne";
    }

    /**
     * Only the class is compared, so width and height play no part; hashCode returns a constant to
     * match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnePointEightFiveToOneRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 59931774;
    }
}
