/*
 * Preset with a shared INSTANCE storing width 4.0 and height 3.0, so width divided by height is
 * about 1.333.
 */
package app.presets;

/** 4:3 aspect ratio. */
public final class FourToThreeRatio extends AspectRatio {

    public static final FourToThreeRatio INSTANCE = new FourToThreeRatio(4.0, 3.0);

    public FourToThreeRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every FourToThreeRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FourToThreeRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = -171443821;
        return hash;
    }

    @Override
    public String toString() {
        return "FourToThree";
    }
}
