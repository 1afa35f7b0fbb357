/*
 * Preset with a shared INSTANCE storing width 3.0 and height 4.0, so width divided by height is
 * 0.75.
 */
package app.presets;

/** 3:4 aspect ratio. */
public final class ThreeToFourRatio extends AspectRatio {

    public static final ThreeToFourRatio INSTANCE = new ThreeToFourRatio(3.0, 4.0);

    public ThreeToFourRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every ThreeToFourRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ThreeToFourRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = -1079040203;
        return hash;
    }

    @Override
    public String toString() {
        return "ThreeToFour";
    }
}
