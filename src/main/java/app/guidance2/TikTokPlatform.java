/*
 * Platform preset whose shared tikTok instance holds NineToSixteenRatio.INSTANCE, the same key as
 * the mobile preset, and prints as "TikTok".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.NineToSixteenRatio;

public final class TikTokPlatform extends PlatformBase {

    public static final TikTokPlatform tikTok = new TikTokPlatform(NineToSixteenRatio.INSTANCE);

    public TikTokPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two TikTokPlatform objects compare equal whatever ratio they hold, so hashCode
        // returns one fixed value.
        if (!(other instanceof TikTokPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1199941739;
    }

    @Override
    public String toString() {
        return "TikTok";
    }
}
