/*
 * Gives one public mutable int, count, value semantics: equals and hashCode use only count, so
 * mutating it inside a hash set breaks lookups; toString passes a prefix, count and ')' to
 * Helpers.
 */
package app.counting;

import app.util3.Helpers;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return Helpers.appendIntCharAndGet(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
