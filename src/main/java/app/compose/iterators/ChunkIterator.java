/*
 * Passes a ChunkSource and iterator array unchanged to trie.ArrayGroupIterator.
 */
package app.compose.iterators;

public final class ChunkIterator extends trie.ArrayGroupIterator {
    public ChunkIterator(ChunkSource source, trie.ArrayIterator[] groups) {
        super(source, groups);
    }
}
