/*
 * Preset with a shared INSTANCE storing width 6.0 and height 5.0, so width divided by height is
 * 1.2.
 */
package app.presets;

/** 6:5 aspect ratio. */
public final class SixToFiveRatio extends AspectRatio {

    public static final SixToFiveRatio INSTANCE = new SixToFiveRatio(6.0, 5.0);

    public SixToFiveRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every SixToFiveRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SixToFiveRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = -707618171;
        return hash;
    }

    @Override
    public String toString() {
        return "SixToFive";
    }
}
