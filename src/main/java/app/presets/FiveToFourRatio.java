/*
 * Preset with a shared INSTANCE storing width 5.0 and height 4.0, so width divided by height is
 * 1.25.
 */
package app.presets;

/** 5:4 aspect ratio. */
public final class FiveToFourRatio extends AspectRatio {

    public static final FiveToFourRatio INSTANCE = new FiveToFourRatio(5.0, 4.0);

    public FiveToFourRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every FiveToFourRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FiveToFourRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 74217245;
        return hash;
    }

    @Override
    public String toString() {
        return "FiveToFour";
    }
}
