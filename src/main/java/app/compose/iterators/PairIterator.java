/*
 * Each next call reads two consecutive buffer slots, left to right, into a DeleteDialogState with
 * the shared source, advancing index by two.
 */
package app.compose.iterators;

import explore.BlueprintExploreErrorState;

public final class PairIterator extends trie.ArrayIterator {
    public final BlueprintExploreErrorState source;

    public PairIterator(BlueprintExploreErrorState source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object next() {
        return new DeleteDialogState(source, buffer[index++], buffer[index++]);
    }
}
