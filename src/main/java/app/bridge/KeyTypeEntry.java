/*
 * Immutable holder of an item's key, type and metadata functions plus its composable content.
 * ItemListBuilder creates one per call and inserts it into its SlotList. Only the key and type
 * functions are exposed through LazyEntry.
 */
package app.bridge;

import g9.LazyEntry;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

public final class KeyTypeEntry implements LazyEntry {
    public final Function1 key;
    public final Function1 type;
    public final Function1 metadata;
    public final ComposableLambda content;

    /**
     * Any of the three functions may be null. ItemListBuilder passes null metadata from
     * addSlotEntryDefault and a null key when addItem gets no key.
     */
    public KeyTypeEntry(Function1 keyProvider, Function1 typeProvider, Function1 metadataProvider, ComposableLambda content) {
        this.key = keyProvider;
        this.type = typeProvider;
        this.metadata = metadataProvider;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
