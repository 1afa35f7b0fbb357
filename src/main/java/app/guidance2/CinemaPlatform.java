/*
 * Platform preset whose shared cinema instance carries OnePointEightFiveToOneRatio.INSTANCE as its
 * key and prints as "Cinema".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.OnePointEightFiveToOneRatio;

public final class CinemaPlatform extends PlatformBase {

    public static final CinemaPlatform cinema = new CinemaPlatform(OnePointEightFiveToOneRatio.INSTANCE);

    public CinemaPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two CinemaPlatform objects compare equal whatever ratio they hold, so hashCode
        // returns one fixed value to stay consistent with equals.
        if (!(other instanceof CinemaPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 713351810;
    }

    @Override
    public String toString() {
        return "Cinema";
    }
}
