/*
 * Preset with a shared INSTANCE storing width 9.0 and height 16.0, so width divided by height is
 * 0.5625.
 */
package app.presets;

/** 9:16 aspect ratio. */
public final class NineToSixteenRatio extends AspectRatio {

    public static final NineToSixteenRatio INSTANCE = new NineToSixteenRatio(9.0, 16.0);

    public NineToSixteenRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every NineToSixteenRatio equals INSTANCE whatever width and height
     * it holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof NineToSixteenRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1020042085;
        return hash;
    }

    @Override
    public String toString() {
        return "NineToSixteen";
    }
}
