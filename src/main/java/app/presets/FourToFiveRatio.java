/*
 * Preset with a shared INSTANCE storing width 4.0 and height 5.0, so width divided by height is
 * 0.8.
 */
package app.presets;

/** 4:5 aspect ratio. */
public final class FourToFiveRatio extends AspectRatio {

    public static final FourToFiveRatio INSTANCE = new FourToFiveRatio(4.0, 5.0);

    public FourToFiveRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every FourToFiveRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FourToFiveRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = -975777763;
        return hash;
    }

    @Override
    public String toString() {
        return "FourToFive";
    }
}
