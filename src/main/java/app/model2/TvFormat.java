/*
 * Fixed TV aspect format: one shared constant wrapping a preset, with equality, hash and text that
 * depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.TwoToOneRatio;

public final class TvFormat extends AspectFormat {

    /**
     * The only format shown here built on TwoToOneRatio.INSTANCE.
     */
    public static final TvFormat TV = new TvFormat(TwoToOneRatio.INSTANCE);

    public TvFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof TvFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 786067059;
    }

    public final String toString() {
        return "TV";
    }
}
