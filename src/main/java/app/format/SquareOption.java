/*
 * Stateless singleton preset labelled with the one-to-one aspect ratio and printed as "Square".
 * Every SquareOption equals every other, so hashCode returns a fixed constant.
 */
package app.format;

import app.core3.AspectRatio;
import app.core3.OneToOneRatio;

public final class SquareOption extends PlatformOption {
    public static final SquareOption INSTANCE = new SquareOption(OneToOneRatio.ONE_TO_ONE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, because the label is not compared.
        if (!(other instanceof SquareOption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1179011246;
    }

    @Override
    public final String toString() {
        return "Square";
    }

    public SquareOption(AspectRatio r) {
        super(r);
    }
}
