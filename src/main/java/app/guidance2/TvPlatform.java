/*
 * Platform preset whose shared tv instance holds TwoToOneRatio.INSTANCE as its key and prints as
 * "TV".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.TwoToOneRatio;

public final class TvPlatform extends PlatformBase {

    public static final TvPlatform tv = new TvPlatform(TwoToOneRatio.INSTANCE);

    public TvPlatform(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two TvPlatform objects are equal regardless of ratio, so hashCode returns a fixed
        // constant.
        if (!(other instanceof TvPlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 786067059;   
    }

    @Override
    public String toString() {
        return "TV";
    }
}
