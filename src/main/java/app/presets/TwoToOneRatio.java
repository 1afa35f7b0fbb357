/*
 * Preset with a shared INSTANCE storing width 2.0 and height 1.0, so width divided by height is
 * 2.0.
 */
package app.presets;

/** 2:1 aspect ratio. */
public final class TwoToOneRatio extends AspectRatio {

    public static final TwoToOneRatio INSTANCE = new TwoToOneRatio(2.0, 1.0);

    public TwoToOneRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every TwoToOneRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TwoToOneRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 863932681;
        return hash;
    }

    @Override
    public String toString() {
        return "TwoToOne";
    }
}
