/*
 * Fixed cinema aspect format: one shared constant wrapping a preset, with equality, hash and text
 * that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.OnePointEightFiveToOneRatio;

public final class CinemaFormat extends AspectFormat {
    /**
     * The only format shown here built on OnePointEightFiveToOneRatio.INSTANCE.
     */
    public static final CinemaFormat CINEMA = new CinemaFormat(OnePointEightFiveToOneRatio.INSTANCE);

    public CinemaFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset, so two CinemaFormat objects with different presets are
        // still equal.
        if (!(other instanceof CinemaFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 713351810;
    }

    public final String toString() {
        return "Cinema";
    }
}
