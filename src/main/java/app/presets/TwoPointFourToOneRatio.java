/*
 * Preset with a shared INSTANCE storing width 2.39 and height 1.0, so width divided by height is
 * 2.39, not 2.4.
 */
package app.presets;

/** 2.39:1 aspect ratio. */
public final class TwoPointFourToOneRatio extends AspectRatio {

    public static final TwoPointFourToOneRatio INSTANCE = new TwoPointFourToOneRatio(2.39, 1.0);

    public TwoPointFourToOneRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every TwoPointFourToOneRatio equals INSTANCE whatever width and
     * height it holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TwoPointFourToOneRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 616074071;
        return hash;
    }

    @Override
    public String toString() {
        return "TwoPointFourToOne";
    }
}
