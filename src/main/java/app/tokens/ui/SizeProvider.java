/*
 * Supplies a ColorUtils value on demand, choosing between the fallback and ColorUtils.DEFAULT
 * according to the sign of fraction.
 */
package app.tokens.ui;

import functions.Function0;
import graphics.ColorUtils;

public final class SizeProvider implements Function0 {
    public final float fraction;
    public final long fallback;

    public SizeProvider(float fraction, long fallback) {
        this.fraction = fraction;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Only a negative fraction selects fallback. Zero, positive values and NaN all select
        // DEFAULT.
        return new ColorUtils(this.fraction < 0.0f ? this.fallback : ColorUtils.DEFAULT);
    }
}
