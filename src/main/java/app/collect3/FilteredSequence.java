package app.collect3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/**
 * A [Sequence] that returns the values from the underlying [sequence] that either match or do not match
 * the predicate defined by [sendWhen] and [predicate].
 */
public final class FilteredSequence implements Sequence {
    @Override
    public final Iterator iterator() {
        // Each call starts a fresh iterator, so the sequence can be traversed again if the
        // underlying one allows it.
        return new FilteringIterator(this);
    }

    public final boolean sendWhen;
    public final Function1 predicate;
    public final Sequence sequence;

    public FilteredSequence(Sequence sequence, boolean sendWhen, Function1 predicate) {
        super();
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }
}
