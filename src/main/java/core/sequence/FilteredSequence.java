/*
 * A lazy sequence that keeps or drops items of a source sequence depending on whether the
 * predicate's result equals sendWhen.
 */
package core.sequence;

import java.util.Iterator;

public final class FilteredSequence implements SequenceSource {
    public final SequenceSource source;
    public final boolean sendWhen;
    public final vx.d_2 predicate;

    /**
     * With sendWhen true, matching items are kept; with false, matching items are dropped.
     */
    public FilteredSequence(SequenceSource sequenceSource, boolean z, vx.d_2 function1) {
        this.source = sequenceSource;
        this.sendWhen = z;
        this.predicate = function1;
    }

    @Override // core.sequence.SequenceSource
    public final Iterator iterator() {
        // Each call starts a fresh pass over the source.
        return new FilterIterator(this);
    }
}
