/*
 * Portrait ratio of width 3.0 to height 4.0, exposed as THREE_TO_FOUR after class initialization.
 */
package app.core3;

public final class ThreeToFourRatio extends AspectRatio {
    public static final ThreeToFourRatio THREE_TO_FOUR;

    public ThreeToFourRatio(double w, double h) {
        super(w, h);
    }

    static {
        ThreeToFourRatio threeToFourRatio = new ThreeToFourRatio(3.0, 4.0);
        THREE_TO_FOUR = threeToFourRatio;
    }

    public String toString() {
        return "ThreeToFour";
    }

    /**
     * Any ThreeToFourRatio equals any other, even when the stored width and height differ, and the
     * constant hashCode agrees with this.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeToFourRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1079040203;
    }
}
