/*
 * Integer range with inclusive ends built on IntRange's start and endInclusive, adding membership,
 * value equality and text. Every empty range, where start is above end, equals every other and
 * hashes to -1. EMPTY is written as 1..0 for that reason.
 */
package ranges;

public final class IntRange2 extends IntRange {
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public final boolean contains(int value) {
        // Both ends are inclusive: for 2..5, 2 and 5 are inside and 6 is not.
        return start <= value && value <= endInclusive;
    }

    public final boolean equals(Object other) {
        if (other instanceof IntRange2) {
            // Two empty ranges skip the bound check, and step is never compared.
            if (!this.isEmpty() || !((IntRange2)other).isEmpty()) {
                IntRange range = (IntRange2)other;
                if (this.start != range.start || this.endInclusive != range.endInclusive) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {

        if (this.isEmpty()) {
            return -1;
        } else {
            // e.g. 2..5 hashes to 2 * 31 + 5 = 67.
            return this.start * 31 + this.endInclusive;
        }
    }

    public final boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }
}
