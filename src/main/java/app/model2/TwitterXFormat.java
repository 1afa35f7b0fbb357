/*
 * Fixed TwitterX aspect format: one shared constant wrapping a preset, with equality, hash and
 * text that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.FourToThreeRatio;

public final class TwitterXFormat extends AspectFormat {

    /**
     * The only format shown here built on FourToThreeRatio.INSTANCE.
     */
    public static final TwitterXFormat TWITTERX = new TwitterXFormat(FourToThreeRatio.INSTANCE);

    public TwitterXFormat(AspectRatio preset) {
        super(preset);
    }

    @SuppressWarnings("RedundantInstanceof")
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality ignores the preset, so two TwitterXFormat objects with different presets are
        // still equal.
        if (!(other instanceof TwitterXFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1605366678;
    }

    public final String toString() {
        return "TwitterX";
    }
}
