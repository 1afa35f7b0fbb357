/*
 * Preset with a shared INSTANCE storing width 16.0 and height 9.0, so width divided by height is
 * about 1.778.
 */
package app.presets;

/**
 * 16:9 aspect ratio.
 */
public final class SixteenToNineRatio extends AspectRatio {

    public static final SixteenToNineRatio INSTANCE = new SixteenToNineRatio(16.0, 9.0);

    public SixteenToNineRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every SixteenToNineRatio equals INSTANCE whatever width and height
     * it holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SixteenToNineRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1077569503;
        return hash;
    }

    @Override
    public String toString() {
        return "SixteenToNine";
    }
}
