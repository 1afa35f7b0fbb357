/*
 * Platform preset whose shared facebook instance holds SixteenToNineRatio.INSTANCE as its key, the
 * same ratio the desktop preset uses.
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.SixteenToNineRatio;

public final class FacebookPlatform extends PlatformBase {

    public static final FacebookPlatform facebook = new FacebookPlatform(SixteenToNineRatio.INSTANCE);

    public FacebookPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two FacebookPlatform objects are equal regardless of ratio, which is why hashCode
        // can return a fixed constant.
        if (!(other instanceof FacebookPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 444459543;
    }

    @Override
    public String toString() {
        return "Facebook";
    }
}
