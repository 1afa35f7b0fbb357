/*
 * Preset with a shared INSTANCE storing width 3.0 and height 1.0, so width divided by height is
 * 3.0.
 */
package app.presets;

/** 3:1 aspect ratio. */
public final class ThreeToOneRatio extends AspectRatio {

    public static final ThreeToOneRatio INSTANCE = new ThreeToOneRatio(3.0, 1.0);

    public ThreeToOneRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every ThreeToOneRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ThreeToOneRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1212126839;
        return hash;
    }

    @Override
    public String toString() {
        return "ThreeToOne";
    }
}
