/*
 * Wide ratio of width 3.0 to height 1.0, available as the THREE_TO_ONE instance built once in the
 * static initializer.
 */
package app.core3;

public final class ThreeToOneRatio extends AspectRatio {
    public static final ThreeToOneRatio THREE_TO_ONE;

    public ThreeToOneRatio(double w, double h) {
        super(w, h);
    }

    static {
        ThreeToOneRatio threeToOneRatio = new ThreeToOneRatio(3.0, 1.0);
        THREE_TO_ONE = threeToOneRatio;
    }

    public String toString() {
        return "ThreeToOne";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeToOneRatio)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is fixed and consistent with class-only equality, so the dimensions never change
     * it.
     */
    public int hashCode() {
        return 1212126839;
    }
}
