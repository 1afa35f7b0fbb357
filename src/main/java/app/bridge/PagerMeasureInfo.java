/*
 * Adapts a Session's current measure result to LazyMeasureInfo. Every getter calls
 * getMeasureResult again instead of caching, so values follow the latest measure pass. Lane count
 * is derived from the viewport extent and item size, while the viewport size comes from the
 * session's data store rather than the measure result.
 */
package app.bridge;

import app.dispatch.DataCallback;

import g9.LazyMeasureInfo;

import y8.Orientation2;

import java.util.Collection;
import java.util.List;

public final class PagerMeasureInfo implements LazyMeasureInfo {
    public final Session state;

    public PagerMeasureInfo(Session session) {
        this.state = session;
    }

    @Override
    public final int getItemCount() {
        return state.getMeasureResult().itemCount;
    }

    @Override
    public final int getLaneCount() {
        Session session = this.state;
        // With no measured items there is nothing to divide by, so zero lanes are reported before
        // any size is read.
        if (((List) session.getMeasureResult().items).isEmpty()) {
            return 0;
        }
        LazyMeasureResult measureResult = session.getMeasureResult();
        LazyMeasureResult defaultResult = LazyInitializer.defaultResult;
        Orientation2 orientation = measureResult.orientation;
        long viewportSize = measureResult.viewportSize;
        // The main axis extent sits in the low 32 bits for vertical layouts, the high 32 bits otherwise.
        int mainAxis = (int) (orientation == Orientation2.Vertical ? 0xFFFFFFFFL & viewportSize : viewportSize >> 32);
        // Example: a main-axis extent of 1000 and an item size of 300 give 3 lanes. An item size
        // of 0, or an extent smaller than one item (the quotient is 0), falls through to 1 lane.
        int itemSpan = LazyInitializer.itemSize(session.getMeasureResult());
        if (itemSpan != 0) {
            int lanes = mainAxis / itemSpan;
            if (lanes >= 1) {
                return lanes;
            }
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.getMeasureResult().items).isEmpty();
    }

    @Override
    public final int getViewportSize() {
        // Reported from the data store's slot count, not from the measure result's viewportSize
        // field.
        return ((DataCallback) this.state.context.dataStore).getSlotCount();
    }

    @Override
    public final int getFirstItemIndex() {
        return ((MeasuredItem) gx.n_2.w0((List) this.state.getMeasureResult().items)).index;
    }
}
