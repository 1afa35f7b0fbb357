/*
 * Holds the inputs of one measure pass for a lazy layout and owns the LazyItemMeasurer that reads
 * them back. The constructor hands itself to the measurer, and measureItem later reads reverse,
 * lineCount, span, crossAxisIndex and itemsContext from it. computeSlotRange produces the packed
 * slot ranges that measureItem unpacks.
 */
package app.bridge;

import ah.SlotList;

import g9.LazyMeasureContext;

import qk.ClientApi;

import java.util.List;

public final class LazyLayoutState {
    public final Object items;
    public final Session itemsContext;
    public final long constraints;
    public final boolean reverse;
    public final LazyMeasureContext arrangement;
    public final int spacing;
    public final long lineConstraints;
    public final int span;
    public final int crossAxisIndex;
    public final int lineCount;
    public final kotlinx.coroutines.CoroutineScope measureScope;
    public final boolean isVertical;
    public final List placeables;
    public final ab.d0_2 animation;
    public final LazyItemMeasurer measurer;
    public final SlotList scope;
    public final LazyItemProvider itemProvider;
    public final ClientApi slotSizes;
    public final int slotCount;

    public LazyLayoutState(final Session itemsContext, List items, LazyItemProvider itemProvider, ClientApi measuredLineFactory, long constraints, boolean reverse, final LazyMeasureContext arrangement, final int spacing, final long lineConstraints, final int span, final int crossAxisIndex, final int lineCount, final kotlinx.coroutines.CoroutineScope measureScope, boolean isVertical, final List placeables, final ab.d0_2 animation) {
        this.itemsContext = itemsContext;
        this.items = items;
        this.itemProvider = itemProvider;
        this.slotSizes = measuredLineFactory;
        this.constraints = constraints;
        this.reverse = reverse;
        this.arrangement = arrangement;
        this.spacing = spacing;
        this.lineConstraints = lineConstraints;
        this.span = span;
        this.crossAxisIndex = crossAxisIndex;
        this.lineCount = lineCount;
        this.measureScope = measureScope;
        this.isVertical = isVertical;
        this.placeables = placeables;
        this.animation = animation;
        // Created after every field it reads is assigned. It shares measuredLineFactory as its
        // slot sizes and positions source.
        this.measurer = new LazyItemMeasurer(this, reverse, itemProvider, arrangement, measuredLineFactory);
        this.scope = itemsContext.scope;
        // The slot count is the length of the sizes array, so it always matches what the measurer
        // clamps against.
        this.slotCount = ((int[]) measuredLineFactory.sizes).length;
    }

    public final List getItems() {
        return (List) this.items;
    }

    // Packs the start column in the high 32 bits and the end column in the low 32 bits.
    public final long computeSlotRange(final LazyItemProvider itemProvider, final int itemIndex, final int columnIndex) {
        // Example with slotCount 3: a normal item at column 2 gives start 2 and end 3, packed as
        // (2 << 32) | 3. A full-span item always gives start 0 and end 3, whatever column was
        // passed.
        final boolean fullSpan = itemProvider.itemsSource.spanProvider.isFullSpan(itemIndex);
        final int slots = fullSpan ? this.slotCount : 1;
        int column = columnIndex;
        if (fullSpan) {
            column = 0;
        }
        // The end is masked to 32 bits so a negative value cannot spill into the start half.
        return (long) (column + slots) & 4294967295L | (long) column << 32;
    }
}
