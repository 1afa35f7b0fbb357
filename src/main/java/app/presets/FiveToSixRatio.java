/*
 * Preset with a shared INSTANCE storing width 5.0 and height 6.0, so width divided by height is
 * about 0.833.
 */
package app.presets;

/** 5:6 aspect ratio. */
public final class FiveToSixRatio extends AspectRatio {

    public static final FiveToSixRatio INSTANCE = new FiveToSixRatio(5.0, 6.0);

    public FiveToSixRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every FiveToSixRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FiveToSixRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 2406411;
        return hash;
    }

    @Override
    public String toString() {
        return "FiveToSix";
    }
}
