/*
 * Fixed ratio of width 5.0 to height 4.0, published as the FIVE_TO_FOUR instance that is created
 * once during class initialization.
 */
package app.core3;

public final class FiveToFourRatio extends AspectRatio {
    public static final FiveToFourRatio FIVE_TO_FOUR;

    public FiveToFourRatio(double w, double h) {
        super(w, h);
    }

    static {
        FiveToFourRatio fiveToFourRatio = new FiveToFourRatio(5.0, 4.0);
        FIVE_TO_FOUR = fiveToFourRatio;
    }

    public String toString() {
        return "FiveToFour";
    }

    /**
     * Any two FiveToFourRatio objects are equal whatever their width and height, which matches the
     * constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiveToFourRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 74217245;
    }
}
