/*
 * Measures lazy items for a LazyLayoutState. measureItem turns a packed slot range into a
 * cross-axis size using ClientApi's sizes and positions arrays. It builds constraints fixed on
 * that size, creates placeables through the inherited createPlaceables, and wraps them in a
 * MeasuredItem with values read from the owning state. createItemInfo does the same with the slot
 * range and constraints given directly.
 */
package app.bridge;

import app.density.ConstraintUtils;
import app.density.Precondition;

import ag.LazyMeasureBase;

import g9.LazyMeasureContext;
import g9.LazyMeasuredItem;

import qk.ClientApi;

import java.util.List;

public final class LazyItemMeasurer extends LazyMeasureBase {
    public final LazyLayoutState state;
    public final boolean reverse;
    public final LazyItemProvider items;
    public final LazyMeasureContext constraints;
    public final ClientApi slotSizes;

    public LazyItemMeasurer(LazyLayoutState lazyLayoutState, boolean z, LazyItemProvider li, LazyMeasureContext li2, ClientApi clientApi) {
        super(4);
        this.state = lazyLayoutState;
        this.reverse = z;
        this.items = li;
        this.constraints = li2;
        this.slotSizes = clientApi;
    }

    public final MeasuredItem measureItem(int p1, long measurements) {
        Object key = this.items.getKey(p1);
        Object contentType = this.items.itemsSource.getType(p1);
        ClientApi clientApi = this.slotSizes;
        int[] sizes = (int[]) clientApi.sizes;
        int size = sizes.length;
        // Start slot in the high 32 bits, end slot in the low 32 bits.
        int startMax = (int) (measurements >> 32);
        // The start slot is clamped to the last slot, so a start past the end still reads a valid
        // index.
        int start = Math.min(startMax, size - 1);
        // The slot count is end minus the unclamped start, then capped by the slots left after the
        // clamped start. Example: 4 slots and a range of 2 to 6 give start 2 and a request of 4,
        // capped to 2.
        int requestedNumberOfSlots = (int) (measurements & 4294967295L) - startMax;
        int availableSize = size - start;
        if (requestedNumberOfSlots > availableSize) {
            requestedNumberOfSlots = availableSize;
        }
        int crossAxisSize;
        if (requestedNumberOfSlots == 1) {
            crossAxisSize = sizes[start];
        } else {
            int[] positions = (int[]) clientApi.positions;
            int last = start + requestedNumberOfSlots - 1;
            // A multi-slot size runs from the first slot's position to the last slot's end. For
            // slots 2 and 3 it is positions[3] + sizes[3] - positions[2], so any gaps between
            // slots are included.
            crossAxisSize = positions[last] + sizes[last] - positions[start];
        }
        long k;
        // When reverse is set, the cross size fixes the first pair of bounds and is checked under
        // the width message. Otherwise it fixes the second pair and is checked under the height
        // message. The other pair always runs from 0 to Integer.MAX_VALUE.
        if (this.reverse) {
            if (crossAxisSize < 0) {
                Precondition.fail("width must be >= 0");
            }
            k = ConstraintUtils.createConstraints(crossAxisSize, crossAxisSize, 0, Integer.MAX_VALUE);
        } else {
            if (crossAxisSize < 0) {
                Precondition.fail("height must be >= 0");
            }
            k = ConstraintUtils.createConstraints(0, Integer.MAX_VALUE, crossAxisSize, crossAxisSize);
        }
        List placeables = this.createPlaceables(this.constraints, p1, k);
        LazyLayoutState state = this.state;
        // The reverse flag stored in the item comes from the state, not from this measurer's own
        // reverse field.
        MeasuredItem measuredItem = new MeasuredItem(p1, key, placeables, state.reverse, state.lineCount, start, requestedNumberOfSlots, state.span, state.crossAxisIndex, contentType, state.itemsContext.lookahead, k);
        return measuredItem;
    }

    @Override
    public final LazyMeasuredItem createItemInfo(final int p1, final int p2, int p3, long constraints) {
        Object key = this.items.getKey(p1);
        Object contentType = this.items.itemsSource.getType(p1);
        List placeables = this.createPlaceables(this.constraints, p1, constraints);
        LazyLayoutState layoutState = this.state;
        MeasuredItem measuredItem = new MeasuredItem(p1, key, placeables, layoutState.reverse, layoutState.lineCount, p2, p3, layoutState.span, layoutState.crossAxisIndex, contentType, layoutState.itemsContext.lookahead, constraints);
        return measuredItem;
    }
}
