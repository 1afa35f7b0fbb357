/*
 * Inclusive long range with step 1 that iterates through a LongProgressionIterator. Empty ranges,
 * where start is above end, all compare equal and hash to -1.
 */
package ranges;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRange implements Iterable, KMappedMarker {
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongRange(long start, long endInclusive) {
        this.start = start;
        // Every x % 1L is 0, so difference stays 0 and endInclusive is kept; e.g. 3..10 stays
        // 3..10. The block is skipped when start is at or above end.
        if (this.start < endInclusive) {
            // Aligns the end to the last element reachable with a step of 1
            long endMod = endInclusive % 1L;
            long endRemainder = endMod < 0L ? endMod + 1L : endMod;
            long startMod = start % 1L;
            long difference = (endRemainder - (startMod < 0L ? startMod + 1L : startMod)) % 1L;
            endInclusive -= difference < 0L ? difference + 1L : difference;
        }

        this.endInclusive = endInclusive;
        this.step = 1L;
    }

    public final boolean equals(Object other) {
        if (other instanceof LongRange) {
            // Only two empty ranges bypass the bound comparison. An empty range and a non-empty
            // one fall through and differ by their bounds.
            if (!this.isEmpty() || !((LongRange)other).isEmpty()) {
                LongRange range = (LongRange)other;
                if (this.start != range.start || this.endInclusive != range.endInclusive) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        } else {
            long first = this.start;
            long last = this.endInclusive;
            // Folds each long's high 32 bits into its low bits, then combines them with 31; e.g.
            // 2..5 gives 31 * 2 + 5 = 67.
            return (int)(31L * (first ^ first >>> 32) + (last ^ last >>> 32));
        }
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public final Iterator iterator() {
        return new LongProgressionIterator(this.start, this.endInclusive, this.step);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
