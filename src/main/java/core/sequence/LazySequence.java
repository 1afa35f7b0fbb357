/*
 * A sequence whose iterator depends on kind. Kind 0 uses a SequenceIterator, kind 1 a sorted copy
 * of a PrefixSequence, and any other kind a LazySequenceIterator. The meaning of first and second
 * depends on kind.
 */
package core.sequence;

import java.util.ArrayList;
import java.util.Iterator;

import ordering.ItemComparator;

import walkers.LazySequenceIterator;

public final class LazySequence implements SequenceSource {
    public final int kind;
    public final Object first;
    public final Object second;

    public LazySequence(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // core.sequence.SequenceSource
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SequenceIterator(this);
            case 1:
                // sorts a snapshot of the source before iterating it
                ArrayList arrayList = ThrowableUtils.toList((PrefixSequence) this.first);
                hx.q_2.o0(arrayList, (ItemComparator) this.second);
                return arrayList.iterator();
            default:
                return new LazySequenceIterator(this);
        }
    }
}
