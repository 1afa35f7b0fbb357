/*
 * Platform preset whose shared square instance holds OneToOneRatio.INSTANCE as its key and prints
 * as "Square".
 */
package app.guidance2;

import app.presets.AspectRatio;
import app.presets.OneToOneRatio;

public final class SquarePlatform extends PlatformBase {

    public static final SquarePlatform square = new SquarePlatform(OneToOneRatio.INSTANCE);

    public SquarePlatform (AspectRatio ratio) {
        super(ratio);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two SquarePlatform objects are equal regardless of ratio, which is why hashCode can
        // return a fixed constant.
        if (!(other instanceof SquarePlatform)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1179011246;
    }

    @Override
    public String toString() {
        return "Square";
    }
}
