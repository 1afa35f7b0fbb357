/*
 * Yields longs from first, adding step each time, until it returns last exactly, and boxes each
 * value through the Object-returning next. The constructor decides emptiness by whether step's
 * sign points from first toward last. remove always throws because the sequence is read-only.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongProgressionIterator implements Iterator, KMappedMarker {
    public boolean hasNext;
    public final long last;
    public long next;
    public final long step;

    public LongProgressionIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        if (this.step > 0L) {
            if (first <= last) {
                hasElements = true;
            }
        } else if (first >= last) {
            hasElements = true;
        }

        this.hasNext = hasElements;
        // When empty, next equals last while hasNext is false, so the first next call throws at
        // once.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        long value = this.next;
        // Reaching last clears hasNext rather than adding step, so a run ending at Long.MAX_VALUE
        // cannot overflow; e.g. 5,7,1 returns 5, 6, 7 and then throws NoSuchElementException.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
