/*
 * Fixed ratio of width 3.0 to height 2.0, published as THREE_TO_TWO when the class loads.
 */
package app.core3;

public final class ThreeToTwoRatio extends AspectRatio {
    public static final ThreeToTwoRatio THREE_TO_TWO;

    public ThreeToTwoRatio(double w, double h) {
        super(w, h);
    }

    static {
        ThreeToTwoRatio threeToTwoRatio = new ThreeToTwoRatio(3.0, 2.0);
        THREE_TO_TWO = threeToTwoRatio;
    }

    public String toString() {
        return "ThreeToTwo";
    }

    /**
     * Only the runtime class matters here; width and height are never compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeToTwoRatio)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1212131933;
    }
}
