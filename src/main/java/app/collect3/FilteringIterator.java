/*
 * Lazily walks another sequence's iterator in one of two modes fixed by the constructor. Mode 0,
 * built from a FilteredSequence, yields only items whose predicate result equals sendWhen. Mode 1,
 * built from an ActionResult, yields items while its predicate holds and ends at the first failing
 * one. hasNext and next share a one-item lookahead in nextItem and state, and removal is rejected
 * in both modes.
 */
package app.collect3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, markers.DeleteDialogState {
    /**
     * 0 selects the FilteredSequence path and any other value the ActionResult path; it is set
     * once in the constructor.
     */
    public final int mode;

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Only the unknown state -1 triggers a fetch, so repeated hasNext calls do not
                // consume source items.
                if (this.state == -1) {
                    this.computeNext();
                }

                return this.state == 1;
            default:
                if (this.state == -1) {
                    this.computeNextReversed();
                }

                return this.state == 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public final Sequence sequence;
    public Object nextItem;
    public final Iterator source;
    /**
     * -1 means not yet computed, 1 means nextItem holds a ready item, 0 means exhausted; 0 is
     * never reset, so a finished iterator stays finished.
     */
    public int state;

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (this.state == -1) {
                    this.computeNext();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    Object result = this.nextItem;
                    // Clearing the item and resetting to -1 makes the following hasNext or next
                    // fetch a fresh item.
                    this.nextItem = null;
                    this.state = -1;
                    return result;
                }
            default:
                if (this.state == -1) {
                    this.computeNextReversed();
                }

                if (this.state == 0) {
                    throw new NoSuchElementException();
                } else {
                    Object result = this.nextItem;
                    this.nextItem = null;
                    this.state = -1;
                    return result;
                }
        }
    }

    public FilteringIterator(FilteredSequence filteredSequence) {
        super();
        this.mode = 0;
        this.sequence = filteredSequence;
        this.source = filteredSequence.sequence.iterator();
        this.state = -1;
    }

    public FilteringIterator(ActionResult actionResult) {
        super();
        this.mode = 1;
        this.sequence = actionResult;
        this.source = actionResult.sequence.iterator();
        this.state = -1;
    }

    public void computeNext() {
        FilteredSequence this_ = (FilteredSequence)this.sequence;
        Object item;

        while (true) {
            if (this.source.hasNext()) {
                item = this.source.next();
                // Example: with sendWhen false, an item the predicate accepts is skipped and one
                // it rejects is returned.
                if (((Boolean)this_.predicate.invoke(item)).booleanValue() != this_.sendWhen) {
                    continue;
                }

                this.nextItem = item;
                this.state = 1;
                return;
            }

            this.state = 0;
            return;
        }
    }

    public void computeNextReversed() {
        // Pulls at most one item per call: if it fails the predicate the state becomes 0 and later
        // source items are never read.
        if (this.source.hasNext()) {
            Object item = this.source.next();
            if ((Boolean)((ActionResult)this.sequence).predicate.invoke(item)) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }
}
