package app.guidance2;

import app.presets.AspectRatio;
import app.presets.SixteenToNineRatio;

/**
 * Platform preset whose shared desktop instance holds SixteenToNineRatio.INSTANCE as its key and
 * prints as "Desktop".
 */
public final class DesktopPlatform extends PlatformBase {

    public static final DesktopPlatform desktop = new DesktopPlatform(SixteenToNineRatio.INSTANCE);

    public DesktopPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two DesktopPlatform objects are equal regardless of ratio, which is why hashCode can
        // return a fixed constant.
        if (!(other instanceof DesktopPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1416860331;
    }

    @Override
    public String toString() {
        return "Desktop";
    }
}
