/*
 * Immutable value holding GIF output settings: long-side length, frame rate, hold threshold and
 * quality. Equality and hashing use all four fields, and clampedQuality gives a quality held
 * inside a usable range.
 */
package app.gif;

import kotlin.ranges.RangesKt;

public final class GifSettings {
    public final int longSideLength;
    public final int framesPerSecond;
    public final int holdThreshold;
    public final double quality;

    public GifSettings(int longSideLength, int framesPerSecond, int holdThreshold, double quality) {
        this.longSideLength = longSideLength;
        this.framesPerSecond = framesPerSecond;
        this.holdThreshold = holdThreshold;
        this.quality = quality;
    }

    /**
     * Clamps quality into 0.01..1.0, so 1.7 gives 1.0 and 0.0 gives 0.01. A NaN would pass
     * straight through coerceIn, so it is mapped to 1.0 first.
     */
    public final double clampedQuality() {
        if (Double.isNaN(quality)) {
            return 1.0;
        }
        return RangesKt.coerceIn(quality, 0.01, 1.0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifSettings)) {
            return false;
        }
        GifSettings settings = (GifSettings) other;
        if (longSideLength != settings.longSideLength) {
            return false;
        }
        if (framesPerSecond != settings.framesPerSecond) {
            return false;
        }
        if (holdThreshold != settings.holdThreshold) {
            return false;
        }
        // Double.compare makes a NaN quality equal to itself and treats 0.0 and -0.0 as different,
        // which agrees with the Double.hashCode used below.
        return Double.compare(quality, settings.quality) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: longSideLength, then
        // framesPerSecond, then holdThreshold, then quality.
        int result = Integer.hashCode(longSideLength) * 31;
        int withFps = (Integer.hashCode(framesPerSecond) + result) * 31;
        int withThreshold = (Integer.hashCode(holdThreshold) + withFps) * 31;
        return Double.hashCode(quality) + withThreshold;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GifSettings(longSideLength=").append(longSideLength).append(", framesPerSecond=").append(framesPerSecond).append(", holdThreshold=").append(holdThreshold)
                .append(", quality=").append(quality).append(")").toString();
    }
}
