/*
 * A sequence that can also produce sequences from an index.
 */
package core.sequence;

public interface IndexedSequence extends SequenceSource {
    public SequenceSource getAt(int index);

    public SequenceSource getFrom(int index);
}
