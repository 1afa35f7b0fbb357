/*
 * Exposes a SyncState through the z8.w_2 methods as a page count, a visible-items flag, the stored
 * scroll index, the first visible index, and an estimate of how many tiers fit in the viewport.
 * Every method reads the state's current layout info at call time, so the results follow the state
 * as it changes.
 */
package app.adapters;

import java.util.Collection;
import java.util.List;

import app.flow3.s1_2;

import app.state8.d1_2;

public final class PageScrollState implements z8.w_2 {
    public final SyncState state;

    @Override
    public final int a() {
        return state.getLayoutInfo().pageCount;
    }

    /**
     * Returns 0 with no visible items, otherwise viewport length divided by tier amount, floored
     * at 1. A viewport of 1000 with a tier amount of 300 gives 3. A tier amount of 0, or a
     * viewport shorter than one tier, gives 1.
     */
    @Override
    public final int b() {
        int result2;
        SyncState scroller = state;
        boolean empty = ((Collection) ((List) scroller.getLayoutInfo().visibleItems)).isEmpty();
        if (empty) {
            return 0;
        }
        ContentParams layoutInfo = state.getLayoutInfo();
        ContentParams contentParams = MiscUtils.EMPTY;
        // The viewport size is a packed long: the low 32 bits are used when vertical, the high 32
        // bits otherwise.
        int endContentPadding = (int) (layoutInfo.orientation == s1_2.Vertical ? layoutInfo.viewportSize & 0xFFFFFFFFL : layoutInfo.viewportSize >> 32);
        int tierAmount = MiscUtils.getTierAmount(state.getLayoutInfo());
        if (tierAmount != 0 && (result2 = endContentPadding / tierAmount) >= 1) {
            return result2;
        }
        return 1;
    }

    @Override
    public final boolean c() {
        ContentParams contentParams = state.getLayoutInfo();
        boolean empty = ((Collection) ((List) contentParams.visibleItems)).isEmpty();
        return !empty;
    }

    @Override
    public final int d() {
        return ((d1_2) state.scrollPosition.index).s();
    }

    /**
     * Takes the index of the element K0 picks from visibleItems, with no empty-list check here,
     * unlike b and c.
     */
    @Override
    public final int e() {
        return ((FeaturedCollector) hx.n_2.K0((List) state.getLayoutInfo().visibleItems)).index;
    }

    public PageScrollState(SyncState scroller) {
        this.state = scroller;
    }
}
