/*
 * Fixed ratio of width 4.0 to height 3.0, wider than tall, exposed as the FOUR_TO_THREE instance
 * built when the class loads.
 */
package app.core3;

public final class FourToThreeRatio extends AspectRatio {
    public static final FourToThreeRatio FOUR_TO_THREE;

    public FourToThreeRatio(double w, double h) {
        super(w, h);
    }

    static {
        FourToThreeRatio fourToThreeRatio = new FourToThreeRatio(4.0, 3.0);
        FOUR_TO_THREE = fourToThreeRatio;
    }

    public String toString() {
        return "FourToThree";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FourToThreeRatio)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is constant, in line with an equals that ignores width and height.
     */
    public int hashCode() {
        return -171443821;
    }
}
