/*
 * Preset with a shared INSTANCE storing width 1.0 and height 2.0, so width divided by height is
 * 0.5.
 */
package app.presets;

/** 1:2 aspect ratio. */
public final class OneToTwoRatio extends AspectRatio {

    public static final OneToTwoRatio INSTANCE = new OneToTwoRatio(1.0, 2.0);

    public OneToTwoRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every OneToTwoRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OneToTwoRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1055930645;
        return hash;
    }

    @Override
    public String toString() {
        return "OneToTwo";
    }
}
