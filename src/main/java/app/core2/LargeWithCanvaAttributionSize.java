/*
 * Singleton ModelConfig named LargeWithCanvaAttribution, built from the pair 247 and 47, which
 * CompatUtils.packFloats packs into one long. Any two instances of this class are equal whatever
 * long was passed to their constructors, and both the hash and the printed name are fixed
 * constants.
 */
package app.core2;

import app.interop.CompatUtils;

public final class LargeWithCanvaAttributionSize extends ModelConfig {
    public static final LargeWithCanvaAttributionSize INSTANCE = new LargeWithCanvaAttributionSize(CompatUtils.packFloats(247, 47));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LargeWithCanvaAttributionSize;
    }

    @Override
    public final int hashCode() {
        return 1110554554;
    }

    @Override
    public final String toString() {
        return "LargeWithCanvaAttribution";
    }

    public LargeWithCanvaAttributionSize(long j) {
        super(j);
    }
}
