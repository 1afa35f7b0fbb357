/*
 * Portrait ratio of width 2.0 to height 3.0, held in TWO_TO_THREE after the static initializer
 * runs.
 */
package app.core3;

public final class TwoToThreeRatio extends AspectRatio {
    public static final TwoToThreeRatio TWO_TO_THREE;

    /**
     * There is no check on the values; only TWO_TO_THREE is certain to carry 2.0 by 3.0.
     */
    public TwoToThreeRatio(double w, double h) {
        super(w, h);
    }

    static {
        TwoToThreeRatio twoToThreeRatio = new TwoToThreeRatio(2.0, 3.0);
        TWO_TO_THREE = twoToThreeRatio;
    }

    public String toString() {
        return "TwoToThree";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoToThreeRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1315072897;
    }
}
