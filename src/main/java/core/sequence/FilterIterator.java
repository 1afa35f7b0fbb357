/*
 * A read-only iterator with one element of lookahead, running in one of two modes. Mode 0 serves
 * FilteredSequence and yields source items whose predicate result equals sendWhen. Mode 1 serves
 * PrefixSequence and yields items until the first item that fails the predicate. hasNext computes
 * the next item only when state is -1 and caches it. next hands it out and resets state to -1, so
 * repeated hasNext calls never skip elements.
 */
package core.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, wx.a_2 {
    public Object nextItem;
    /**
     * 0 is filter mode and 1 is prefix mode. It is fixed by which constructor was used.
     */
    public final int mode;
    public final SequenceSource source;
    public final Iterator iterator;
    // -1: next element not computed yet, 0: no more elements, 1: nextItem is ready
    public int state;

    public FilterIterator(FilteredSequence filteredSequence) {
        this.mode = 0;
        this.source = filteredSequence;
        this.iterator = filteredSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Pulls source items until one's predicate result matches sendWhen, or sets state 0 when the
     * source runs out.
     */
    public void calcNextFiltered() {
        FilteredSequence filteredSequence = (FilteredSequence) this.source;
        while (true) {
            Iterator iterator = this.iterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Example: with sendWhen false and predicate x > 2 over 1, 5, 2, the iterator yields 1
            // and then 2.
            if (((Boolean) filteredSequence.predicate.invoke(next)).booleanValue() == filteredSequence.sendWhen) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * Reads exactly one source item. A failing item is consumed and dropped, and state 0 then
     * stays final, because only -1 triggers a new read.
     */
    public void calcNextPrefix() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            // Example: predicate x < 3 over 1, 2, 5, 1 yields 1 and 2. The 5 ends iteration and
            // the last 1 is never read.
            if ((Boolean) ((PrefixSequence) this.source).predicate.invoke(next)) {
                this.state = 1;
                this.nextItem = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    calcNextFiltered();
                }
                return this.state == 1;
            default:
                if (this.state == -1) {
                    calcNextPrefix();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0: {
                if (this.state == -1) {
                    calcNextFiltered();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextItem;
                // Clearing nextItem drops the iterator's reference to the returned element.
                this.nextItem = null;
                this.state = -1;
                return obj;
            }
            default: {
                if (this.state == -1) {
                    calcNextPrefix();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.nextItem;
                this.nextItem = null;
                this.state = -1;
                return obj2;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal always throws, in both modes.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public FilterIterator(PrefixSequence prefixSequence) {
        this.mode = 1;
        this.source = prefixSequence;
        this.iterator = prefixSequence.source.iterator();
        this.state = -1;
    }
}
