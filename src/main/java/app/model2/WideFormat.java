/*
 * Fixed wide aspect format: one shared constant wrapping a preset, with equality, hash and text
 * that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.TwoPointFourToOneRatio;

public final class WideFormat extends AspectFormat {

    /**
     * The only format shown here built on TwoPointFourToOneRatio.INSTANCE.
     */
    public static final WideFormat WIDE = new WideFormat(TwoPointFourToOneRatio.INSTANCE);

    public WideFormat(AspectRatio preset) {
        super(preset);
    }

    @SuppressWarnings("RedundantInstanceof")
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof WideFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -503689564;
    }

    public final String toString() {
        return "Wide";
    }
}
