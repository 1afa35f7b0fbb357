/*
 * Closed float interval with value equality. All empty ranges, where start is not at or below end,
 * are equal and hash to -1. Non-empty ranges compare both bounds with ==.
 */
package ranges;

public final class ClosedFloatRange {
    public final float endInclusive;
    public final float start;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public static boolean lessThanOrEqual(Comparable $this$lessThanOrEqual, Comparable other) {

        // Both arguments must be Number instances or a ClassCastException follows; ints and
        // doubles are narrowed to float before the comparison.
        return ((Number)$this$lessThanOrEqual).floatValue() <= ((Number)other).floatValue();
    }

    public final Comparable getEndInclusive() {
        return this.endInclusive;
    }

    public final Comparable getStart() {
        return this.start;
    }

    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound makes the range empty, because any
        // comparison with NaN is false.
        return !(this.start <= this.endInclusive);
    }

    public final boolean equals(Object other) {
        if (other instanceof ClosedFloatRange) {
            if (this.isEmpty() && ((ClosedFloatRange)other).isEmpty()) {
                return true;
            } else {
                ClosedFloatRange range = (ClosedFloatRange)other;
                if (this.start == range.start) {
                    if (this.endInclusive == range.endInclusive) {
                        return true;
                    }
                }

                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {

        if (this.isEmpty()) {
            return -1;
        } else {
            int startHash = Float.valueOf(this.start).hashCode();
            int endHash = Float.valueOf(this.endInclusive).hashCode();
            // Combines the float bit patterns and wraps on int overflow; e.g. 1.0f..2.0f gives
            // 1065353216 * 31 + 1073741824 = -260046848.
            return startHash * 31 + endHash;
        }
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
