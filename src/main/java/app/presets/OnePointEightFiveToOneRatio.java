/*
 * Preset with a shared INSTANCE storing width 1.85 and height 1.0, so width divided by height is
 * 1.85.
 */
package app.presets;

/** 1.85:1 aspect ratio. */
public final class OnePointEightFiveToOneRatio extends AspectRatio {

    public static final OnePointEightFiveToOneRatio INSTANCE = new OnePointEightFiveToOneRatio(1.85, 1.0);

    public OnePointEightFiveToOneRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every OnePointEightFiveToOneRatio equals INSTANCE whatever width and
     * height it holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OnePointEightFiveToOneRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 59931774;
        return hash;
    }

    @Override
    public String toString() {
        return "OnePointEightFiveToOne";
    }
}
