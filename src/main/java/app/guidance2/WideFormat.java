/*
 * Platform preset whose shared wide instance holds TwoPointFourToOneRatio.INSTANCE as its key and
 * prints as "Wide".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.TwoPointFourToOneRatio;

public final class WideFormat extends PlatformBase {

    public static final WideFormat wide = new WideFormat(TwoPointFourToOneRatio.INSTANCE);

    public WideFormat(AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two WideFormat objects compare equal whatever ratio they hold, so hashCode returns
        // one fixed value.
        if (!(other instanceof WideFormat)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -503689564;
    }

    @Override
    public String toString() {
        return "Wide";
    }
}
