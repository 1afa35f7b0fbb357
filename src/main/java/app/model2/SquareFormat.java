/*
 * Fixed square aspect format: one shared constant wrapping a preset, with equality, hash and text
 * that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.OneToOneRatio;

public final class SquareFormat extends AspectFormat {

    /**
     * The only format shown here built on OneToOneRatio.INSTANCE.
     */
    public static final SquareFormat SQUARE = new SquareFormat(OneToOneRatio.INSTANCE);

    public SquareFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof SquareFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1179011246;
    }

    public final String toString() {
        return "Square";
    }
}
