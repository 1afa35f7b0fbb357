/*
 * Platform preset whose shared mobile instance holds NineToSixteenRatio.INSTANCE as its key, the
 * same ratio as the TikTok preset.
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.NineToSixteenRatio;

public final class MobilePlatform extends PlatformBase {

    public static final MobilePlatform mobile = new MobilePlatform(NineToSixteenRatio.INSTANCE);

    public MobilePlatform(AspectRatio ratio) {super(ratio);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two MobilePlatform objects are equal regardless of ratio, which is why hashCode can
        // return a fixed constant.
        if (!(other instanceof MobilePlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1004830771;
    }

    @Override
    public String toString() {
        return "Mobile";
    }
}
