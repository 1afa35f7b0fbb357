/*
 * Preset with a shared INSTANCE storing width 1.0 and height 1.0, so width divided by height is
 * 1.0.
 */
package app.presets;

/** 1:1 aspect ratio. */
public final class OneToOneRatio extends AspectRatio {

    public static final OneToOneRatio INSTANCE = new OneToOneRatio(1.0, 1.0);

    public OneToOneRatio(double width, double height) {
        super(width, height);
    }

    /**
     * Compares class only, so every OneToOneRatio equals INSTANCE whatever width and height it
     * holds.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OneToOneRatio) {
            return true;
        }
        return false;
    }

    /**
     * A constant hash matches the class-only equality.
     */
    @Override
    public int hashCode() {
        int hash = 1055925551;
        return hash;
    }

    @Override
    public String toString() {
        return "OneToOne";
    }
}
