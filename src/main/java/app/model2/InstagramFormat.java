/*
 * Fixed Instagram aspect format: one shared constant wrapping a preset, with equality, hash and
 * text that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.FourToFiveRatio;

public final class InstagramFormat extends AspectFormat {

    /**
     * The only format shown here built on FourToFiveRatio.INSTANCE.
     */
    public static final InstagramFormat INSTAGRAM = new InstagramFormat(FourToFiveRatio.INSTANCE);

    public InstagramFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset, so two InstagramFormat objects with different presets are
        // still equal.
        if (!(other instanceof InstagramFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1603886463;
    }

    public final String toString() {
        return "Instagram";
    }
}
