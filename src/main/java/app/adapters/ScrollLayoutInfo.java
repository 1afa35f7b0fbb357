package app.adapters;

import app.di.d2_2;

import app.flow3.s1_2;

import app.state8.d1_2;

import foundation.c1_2;

/**
 * Maps a SyncState onto the c1_2 methods. It reports summed content padding and the viewport
 * length along the scroll axis. It reports a linear scroll position where each index step counts
 * as 500 plus the stored offset. It has a page-scroll suspend call, and c returns a fixed (-1, -1)
 * value.
 */
public final class ScrollLayoutInfo implements c1_2 {
    public final SyncState state;

    @Override
    public final int a() {
        SyncState scroller = state;
        return scroller.getLayoutInfo().beforeContentPadding + scroller.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final float b() {
        SyncState scroller = state;
        int itemHeight = ((d1_2) scroller.scrollPosition.index).s();
        int itemSpacing = ((d1_2) scroller.scrollPosition.offset).s();
        // Index 3 with offset 40 gives 3 * 500 + 40 = 1540. When the state can scroll forward, 100
        // is added, giving 1640.
        float density = scroller.canScrollForward() ? (float) ((itemHeight * 500) + itemSpacing) + 100 : (itemHeight * 500) + itemSpacing;
        return density;
    }

    @Override
    public final ub.d_2 c() {
        return new ub.d_2(-1, -1);
    }

    @Override
    public final Object d(int i, d2_2 continuation) {
        SyncState scroller = state;
        Object result = SyncState.scrollToPage(scroller, i, continuation);
        // A suspended marker is passed straight back so the caller's coroutine suspends. Any
        // completed result is reported as Unit.
        if (result == lx.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final int e() {
        SyncState scroller = state;
        boolean vertical = (scroller.getLayoutInfo().orientation == s1_2.Vertical);
        long n = scroller.getLayoutInfo().viewportSize;
        // The viewport size is a packed long: the low 32 bits when vertical, the high 32 bits
        // otherwise.
        return (int) (vertical ? n & 0xFFFFFFFFL : n >> 32);
    }

    @Override
    public final float f() {
        SyncState scroller = state;
        return (((d1_2) scroller.scrollPosition.index).s() * 500) + ((d1_2) scroller.scrollPosition.offset).s();
    }

    public ScrollLayoutInfo(SyncState scroller) {
        this.state = scroller;
    }
}
