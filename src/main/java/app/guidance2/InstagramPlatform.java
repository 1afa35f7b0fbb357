/*
 * Platform preset whose shared instagram instance holds FourToFiveRatio.INSTANCE as its key and
 * prints as "Instagram".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.FourToFiveRatio;

public final class InstagramPlatform extends PlatformBase {

    public static final InstagramPlatform instagram = new InstagramPlatform(FourToFiveRatio.INSTANCE);

    public InstagramPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two InstagramPlatform objects compare equal whatever ratio they hold, so hashCode
        // returns one fixed value.
        if (!(other instanceof InstagramPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1603886463;
    }

    @Override
    public String toString() {
        return "Instagram";
    }
}
