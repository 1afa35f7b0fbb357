/*
 * Sequence that also offers lookups by integer index, each returning another Sequence.
 */
package app.collect3;

public interface IndexedSequence extends Sequence {
    Sequence elementAt(int index);

    Sequence elementAtOrNull(int index);
}
