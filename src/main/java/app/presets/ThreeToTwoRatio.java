/*
 * Preset with a shared INSTANCE storing width 3.0 and height 2.0, so width divided by height is
 * 1.5.
 */
package app.presets;

/** 3:2 aspect ratio. */
public final class ThreeToTwoRatio extends AspectRatio {

    public static final ThreeToTwoRatio INSTANCE = new ThreeToTwoRatio(3.0, 2.0);

    public ThreeToTwoRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every ThreeToTwoRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ThreeToTwoRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1212131933;
        return hash;
    }

    @Override
    public String toString() {
        return "ThreeToTwo";
    }
}
