/*
 * Ratio of width 1.0 to height 2.0, exposed as the ONE_TO_TWO instance created once during class
 * initialization.
 */
package app.core3;

public final class OneToTwoRatio extends AspectRatio {
    public static final OneToTwoRatio ONE_TO_TWO;

    public OneToTwoRatio(double w, double h) {
        super(w, h);
    }

    static {
        OneToTwoRatio oneToTwoRatio = new OneToTwoRatio(1.0, 2.0);
        ONE_TO_TWO = oneToTwoRatio;
    }

    public String toString() {
        return "OneToTwo";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneToTwoRatio)) {
            return false;
        }
        return true;
    }

    /**
     * The value is constant, in line with equals comparing only the class.
     */
    public int hashCode() {
        return 1055930645;
    }
}
