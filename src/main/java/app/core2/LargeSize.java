/*
 * Singleton ModelConfig for the Large size, built from the pair 252 and 28, which
 * CompatUtils.packFloats packs into one long. Equality depends on type alone, so every LargeSize
 * equals INSTANCE, and hashCode and toString are constants.
 */
package app.core2;

import app.interop.CompatUtils;

public final class LargeSize extends ModelConfig {
    public static final LargeSize INSTANCE = new LargeSize(CompatUtils.packFloats(252, 28));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LargeSize;
    }

    @Override
    public final int hashCode() {
        return 2050817968;
    }

    @Override
    public final String toString() {
        return "Large";
    }

    public LargeSize(long j) {
        super(j);
    }
}
