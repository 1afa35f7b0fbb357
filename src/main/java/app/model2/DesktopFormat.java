/*
 * Fixed desktop aspect format: one shared constant wrapping a preset, with equality, hash and text
 * that depend only on the class, never on the preset.
 */
package app.model2;

import app.presets.AspectRatio;
import app.presets.SixteenToNineRatio;

public final class DesktopFormat extends AspectFormat {
    /**
     * Shares SixteenToNineRatio.INSTANCE with FacebookFormat, yet equals still tells the two apart by
     * class.
     */
    public static final DesktopFormat DESKTOP = new DesktopFormat(SixteenToNineRatio.INSTANCE);

    public DesktopFormat(AspectRatio preset) {
        super(preset);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality ignores the preset; only the class decides.
        if (!(other instanceof DesktopFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1416860331;
    }

    public final String toString() {
        return "Desktop";
    }
}
