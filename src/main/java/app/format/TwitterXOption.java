/*
 * Stateless singleton preset labelled with the four-to-three aspect ratio, and toString returns a
 * fixed name. Every instance equals every other, so hashCode is a fixed constant.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.FourToThreeRatio;

public final class TwitterXOption extends PlatformOption {
    public static final TwitterXOption INSTANCE = new TwitterXOption(FourToThreeRatio.FOUR_TO_THREE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks only the type and ignores the aspect-ratio label.
        if (!(other instanceof TwitterXOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1605366678;
    }

    @Override
    public final String toString() {
        return "TwitterX";
    }

    public TwitterXOption(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
