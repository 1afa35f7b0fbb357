/*
 * Fixed TikTok aspect format: one shared constant wrapping a preset, with equality, hash and text
 * that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.NineToSixteenRatio;

public final class TikTokFormat extends AspectFormat {

    /**
     * Shares NineToSixteenRatio.INSTANCE with MobileFormat, yet equals still tells the two apart by
     * class.
     */
    public static final TikTokFormat TIKTOK = new TikTokFormat(NineToSixteenRatio.INSTANCE);

    public TikTokFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof TikTokFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1199941739;
    }

    public final String toString() {
        return "TikTok";
    }
}
