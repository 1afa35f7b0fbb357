/*
 * A shared sequence with no elements that is also indexable. Every access returns either the empty
 * iterator or this same instance.
 */
package core.sequence;

import app.collections.s_2;

import java.util.Iterator;

public final class EmptySequence implements SequenceSource, IndexedSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        return s_2.a;
    }

    @Override
    public final SequenceSource getAt(int index) {
        // Any index, negative or past the end, returns the empty sequence instead of throwing.
        return EMPTY;
    }

    @Override
    public final SequenceSource getFrom(int startIndex) {
        return EMPTY;
    }
}
