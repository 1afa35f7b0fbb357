/*
 * Tall ratio of width 1.0 to height 3.0, published as ONE_TO_THREE when the static initializer
 * runs.
 */
package app.core3;

public final class OneToThreeRatio extends AspectRatio {
    public static final OneToThreeRatio ONE_TO_THREE;

    /**
     * Nothing ties the arguments to 1:3; only ONE_TO_THREE is fixed at 1.0 by 3.0.
     */
    public OneToThreeRatio(double w, double h) {
        super(w, h);
    }

    static {
        OneToThreeRatio oneToThreeRatio = new OneToThreeRatio(1.0, 3.0);
        ONE_TO_THREE = oneToThreeRatio;
    }

    public String toString() {
        return "OneToThree";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneToThreeRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1136627239;
    }
}
