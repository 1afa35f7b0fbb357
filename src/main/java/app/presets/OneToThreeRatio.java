/*
 * Preset with a shared INSTANCE storing width 1.0 and height 3.0, so width divided by height is
 * about 0.333.
 */
package app.presets;

/** 1:3 aspect ratio. */
public final class OneToThreeRatio extends AspectRatio {

    public static final OneToThreeRatio INSTANCE = new OneToThreeRatio(1.0, 3.0);

    public OneToThreeRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every OneToThreeRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OneToThreeRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1136627239;
        return hash;
    }

    @Override
    public String toString() {
        return "OneToThree";
    }
}
