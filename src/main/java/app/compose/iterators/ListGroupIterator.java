/*
 * Passes a SlotKey and iterator array straight to IteratorGroup, adding nothing.
 */
package app.compose.iterators;

public final class ListGroupIterator extends IteratorGroup {
    public ListGroupIterator(SlotKey slotKey, trie.ArrayIterator[] groups) {
        super(slotKey, groups);
    }
}
