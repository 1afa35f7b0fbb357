/*
 * Stateless singleton preset labelled with the nine-to-sixteen aspect ratio, and toString returns
 * a fixed name. Every instance equals every other, so hashCode is a constant.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.NineToSixteenRatio;

public final class TikTokOption extends PlatformOption {
    public static final TikTokOption INSTANCE = new TikTokOption(NineToSixteenRatio.NINE_TO_SIXTEEN);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality; the aspect-ratio label is not compared.
        if (!(other instanceof TikTokOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1199941739;
    }

    @Override
    public final String toString() {
        return "TikTok";
    }

    public TikTokOption(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
