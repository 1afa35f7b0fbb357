/*
 * Fixed Facebook aspect format: one shared constant wrapping a preset, with equality, hash and
 * text that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.SixteenToNineRatio;

public final class FacebookFormat extends AspectFormat {

    /**
     * Shares SixteenToNineRatio.INSTANCE with DesktopFormat, yet equals still tells the two apart by
     * class.
     */
    public static final FacebookFormat FACEBOOK = new FacebookFormat(SixteenToNineRatio.INSTANCE);

    public FacebookFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof FacebookFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 444459543;
    }

    public final String toString() {
        return "Facebook";
    }
}
