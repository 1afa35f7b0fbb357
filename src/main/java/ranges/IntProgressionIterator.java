/*
 * Walks first, first+step and so on until it returns last. The end test is equality, so last must
 * be reachable from first in whole steps. hasNext starts true only when step points from first
 * toward last.
 */
package ranges;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {
    public boolean hasNext;
    public final int last;
    public int next;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        if (this.step > 0) {
            if (first <= last) {
                hasElements = true;
            }
        } else if (first >= last) {
            hasElements = true;
        }

        this.hasNext = hasElements;
        // With no elements, next is set to last while hasNext is false, so the first nextInt call
        // throws.
        this.next = this.hasNext ? first : last;
    }

    public final boolean hasNext() {
        return this.hasNext;
    }

    public final int nextInt() {
        int value = this.next;
        int last = this.last;
        // Reaching last clears hasNext instead of adding step, so a run ending at
        // Integer.MAX_VALUE never overflows; e.g. 1,3,1 yields 1, 2, 3.
        if (value == last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }

            this.hasNext = false;
        } else {
            this.next += this.step;
        }

        return value;
    }
}
