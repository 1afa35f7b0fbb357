/*
 * Collects lazy-list entries into a SlotList. The constructor creates the list and its
 * ApolloClientHolder adapter, then runs the caller's function with this builder, which adds
 * entries through addItem or addSlotEntry. Each entry becomes a KeyTypeEntry inserted with an item
 * count, and k returns the filled list.
 */
package app.bridge;

import ab.ApolloClientHolder;

import ah.SlotList;

import app.blueprint.steps.CardLambdaFunction;
import app.functions.ContentWrapper;
import app.functions.ValueHolder;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

public final class ItemListBuilder extends g9.s_2 {
    public final SlotList slots;
    public final ApolloClientHolder slotsAdapter;

    public ItemListBuilder(Function1 function1) {
        // Both fields are set before the callback runs, because the callback calls back into
        // addItem and addSlotEntry, which need slots.
        this.slots = new SlotList(6, (byte) 0);
        this.slotsAdapter = new ApolloClientHolder(this.slots);
        function1.invoke(this);
    }

    public static void addItemDefault(ItemListBuilder builder, ComposableLambda content) {
        // Adds a single item with neither a key nor a content type.
        builder.addItem(null, null, content);
    }

    public static void addSlotEntryDefault(ItemListBuilder builder, int count, Function1 keyFunction, Function1 typeFunction, ComposableLambda composableLambda) {
        // Leaves the metadata provider null.
        builder.addSlotEntry(count, keyFunction, typeFunction, null, composableLambda);
    }

    @Override
    public final SlotList k() {
        return this.slots;
    }

    public final void addItem(Object key, String contentType, ComposableLambda content) {
        final ValueHolder keyFunction;
        // Without a key the key function stays null instead of wrapping null.
        if (key != null) {
            keyFunction = new ValueHolder(0, key);
        } else {
            keyFunction = null;
        }
        // The content type is always wrapped, even when it is null, so the type function is never
        // null for single items.
        ValueHolder holder2 = new ValueHolder(0, contentType);
        CardLambdaFunction function1 = new CardLambdaFunction(4);
        final ContentWrapper composable = new ContentWrapper(content, 2);
        ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1062451479, true, composable);
        // A single item always occupies a count of 1.
        this.addSlotEntry(1, keyFunction, holder2, function1, lambda);
    }

    public final void addSlotEntry(final int count, final Function1 keyFunction, final Function1 typeFunction, final CardLambdaFunction contentProvider, final ComposableLambda composableLambda) {
        KeyTypeEntry entry = new KeyTypeEntry(keyFunction, typeFunction, contentProvider, composableLambda);
        // Insertion order into slots is the order entries were added.
        this.slots.insert(count, entry);
    }
}
