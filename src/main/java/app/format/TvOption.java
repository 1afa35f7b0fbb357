/*
 * Stateless singleton preset labelled with the two-to-one aspect ratio and printed as "TV". All
 * instances compare equal, so hashCode returns one constant.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.TwoToOneRatio;

public final class TvOption extends PlatformOption {
    public static final TvOption INSTANCE = new TvOption(TwoToOneRatio.TWO_TO_ONE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality; the label plays no part.
        if (!(other instanceof TvOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 786067059;
    }

    @Override
    public final String toString() {
        return "TV";
    }

    public TvOption(AspectRatio aspectRatio) {
        super(aspectRatio);
    }
}
