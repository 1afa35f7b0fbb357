/*
 * Stateless singleton preset labelled with the 2.4-to-one aspect ratio and printed as "Wide".
 * Every instance equals every other, so hashCode is a constant.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.TwoPointFourToOneRatio;

public final class WideOption extends PlatformOption {
    public static final WideOption INSTANCE = new WideOption(TwoPointFourToOneRatio.TWO_POINT_FOUR_TO_ONE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality; the label is not compared.
        if (!(other instanceof WideOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -503689564;
    }

    @Override
    public final String toString() {
        return "Wide";
    }

    public WideOption(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
