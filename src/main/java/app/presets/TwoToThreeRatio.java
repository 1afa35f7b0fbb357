/*
 * Preset with a shared INSTANCE storing width 2.0 and height 3.0, so width divided by height is
 * about 0.667.
 */
package app.presets;

/** 2:3 aspect ratio. */
public final class TwoToThreeRatio extends AspectRatio {

    public static final TwoToThreeRatio INSTANCE = new TwoToThreeRatio(2.0, 3.0);

    public TwoToThreeRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every TwoToThreeRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TwoToThreeRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1315072897;
        return hash;
    }

    @Override
    public String toString() {
        return "TwoToThree";
    }
}
