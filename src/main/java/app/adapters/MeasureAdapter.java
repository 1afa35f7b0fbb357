/*
 * Translates between an item index and an offset for one of four scroll sources, chosen by mode at
 * construction. Mode 0 casts source to SyncState, 1 to b9.i0_2, 2 to x8.s_2, and any other value
 * to y8.t_2. computeOffset looks the index up among the currently laid-out items when it can and
 * otherwise estimates it. The estimates use getStartSize, getEndSize and getFirstIndex. scrollTo
 * forwards to each source's own jump method, and the float method a passes every input straight to
 * delegate regardless of mode.
 */
package app.adapters;

import com.launchdarkly.sdk.android.a1_2;

import java.util.Collection;
import java.util.List;

import app.flow3.l2_2;
import app.flow3.s1_2;
import app.flow3.x1;

import app.state8.c1_2;
import app.state8.d1_2;

public final class MeasureAdapter implements x1 {
    public final int mode;
    public final l2_2 source;
    public final x1 delegate;

    @Override
    public final float a(float x) {
        switch (mode) {
            case 0:
                return delegate.a(x);
            case 1:
                return delegate.a(x);
            case 2:
                return delegate.a(x);
            default:
                return delegate.a(x);
        }
    }

    /**
     * Returns 0 when the source has no laid-out items, whatever the index.
     */
    public final int computeOffset(int index) {
        int offset;
        switch (mode) {
            case 0: {
                SyncState scroller = (SyncState) source;
                ContentParams layoutInfo = scroller.getLayoutInfo();
                if (((List) layoutInfo.visibleItems).isEmpty()) {
                    return 0;
                }
                int i = 0;
                List visibleItems = (List) layoutInfo.visibleItems;
                int count = ((Collection) visibleItems).size();
                FeaturedCollector item = null;
                while (i < count) {
                    Object element = visibleItems.get(i);
                    i++;
                    FeaturedCollector visibleItem = (FeaturedCollector) element;
                    if (visibleItem.index == index) {
                        item = (FeaturedCollector) element;
                        break;
                    }
                }
                FeaturedCollector visibleItem = item;
                // A worked estimate when the index is not visible: index 10, 2 lanes, start size
                // 3, tier amount 100 and end size 20 give (10/2 - 3/2) * 100 - 20 = (5 - 1) * 100
                // - 20 = 380. Both divisions truncate.
                if (visibleItem == null) {
                    int tierAmt = MiscUtils.getTierAmount(layoutInfo);
                    int tiers = ((int[]) ((ContentParams) scroller.layoutInfoState.getValue()).lanes.positions).length;
                    int approxStart = (index / tiers - getStartSize() / tiers) * tierAmt;
                    return approxStart - getEndSize();
                }
                // The item offset packs two 32-bit values into a long. Vertical orientation takes
                // the low half, and any other orientation takes the high half.
                offset = (int) (layoutInfo.orientation == s1_2.Vertical ? visibleItem.offset & 0xFFFFFFFFL : visibleItem.offset >> 32);
                break;
            }
            case 1: {
                b9.i0_2 scroller = (b9.i0_2) source;
                // The distance from d.c in whole items is scaled by n(), and the d.d value times
                // n() is subtracted. For example, index 5, d.c = 2, n() = 100 and d.d = 0.5 give
                // 300 - 50 = 250 before xx.b_2.M. The position from v.s_2.k is reported relative
                // to a1_2.q(scroller).
                int targetOffset = index - ((d1_2) scroller.d.c).s();
                float mountedAmt = scroller.n() * targetOffset;
                float scrolledAmt = ((c1_2) scroller.d.d).s() * scroller.n();
                int adjusted = xx.b_2.M(0 + mountedAmt - scrolledAmt);
                return (int) (v.s_2.k(a1_2.q(scroller) + adjusted, scroller.h, scroller.g) - a1_2.q(scroller));
            }
            case 2: {
                x8.m_2 state = ((x8.s_2) source).h();
                if (((List) state.k).isEmpty()) {
                    return 0;
                }
                int start = getStartSize();
                // The list is searched only when index lies between the start size and the first
                // laid-out index, inclusive. Any other index is estimated: index 7, start 2, tier
                // amount 50 and end 10 give 5 * 50 - 10 = 240.
                if (index > getFirstIndex() || start > index) {
                    int tierAmt = dq.a_2.L(state);
                    return ((index - getStartSize()) * tierAmt) - getEndSize();
                }
                int i = 0;
                List entries = (List) state.k;
                int count = ((Collection) entries).size();
                x8.n_2 result = null;
                while (i < count) {
                    Object element = entries.get(i);
                    i++;
                    x8.n_2 entry = (x8.n_2) element;
                    if (entry.a == index) {
                        result = (x8.n_2) element;
                        break;
                    }
                }
                x8.n_2 entry = result;
                if (entry != null) {
                    // If no entry carries the index, the search falls through to 0 rather than to
                    // an estimate.
                    return entry.o;
                }
                return 0;
            }
            default: {
                y8.t_2 scroller = (y8.t_2) source;
                y8.l_2 layoutInfo2 = scroller.g();
                if (((List) layoutInfo2.m).isEmpty()) {
                    return 0;
                }
                int start = getStartSize();
                if (index > getFirstIndex() || start > index) {
                    int rows = ((y8.l_2) scroller.e.getValue()).j;
                    int tierAmt2 = dj.e_2.G(layoutInfo2);
                    int i2 = 1;
                    // The sign makes the division round away from zero. With rows = 3, start = 4
                    // and tier amount 100, index 10 gives (2 + 6) / 3 = 2, so 200 minus end. Index
                    // 0 gives (-2 - 4) / 3 = -2, so -200 minus end.
                    if (index < getStartSize()) {
                        i2 = -1;
                    }
                    return (((rows - 1) * i2) + (index - getStartSize())) / rows * tierAmt2 - getEndSize();
                }
                int i3 = 0;
                List items = (List) layoutInfo2.m;
                int count2 = ((Collection) items).size();
                Integer offset2 = null;
                while (i3 < count2) {
                    Object element2 = items.get(i3);
                    i3++;
                    y8.m_2 item = (y8.m_2) element2;
                    if (item.a == index) {
                        // Uses the same packed-long split as mode 0: low 32 bits when vertical,
                        // high 32 bits otherwise.
                        if (layoutInfo2.q == s1_2.Vertical) {
                            offset2 = Integer.valueOf((int) (item.t & 0xFFFFFFFFL));
                        } else {
                            offset2 = Integer.valueOf((int) (item.t >> 32));
                        }
                        break;
                    }
                }
                if (offset2 != null) {
                    return offset2;
                }
                return 0;
            }
        }
        return offset;
    }

    /**
     * Per mode, reads one integer from the source. Mode 0 reads scrollPosition.index, mode 1 reads
     * field e, and the others read b through e or d.
     */
    public final int getStartSize() {
        switch (mode) {
            case 0:
                return ((d1_2) ((SyncState) source).scrollPosition.index).s();
            case 1:
                return ((b9.i0_2) source).e;
            case 2:
                return ((x8.s_2) source).e.b.s();
            default:
                return ((y8.t_2) source).d.b.s();
        }
    }

    /**
     * Mirrors getStartSize on the companion value. Mode 0 reads scrollPosition.offset, mode 1
     * reads field f, and the others read c.
     */
    public final int getEndSize() {
        switch (mode) {
            case 0:
                return ((d1_2) ((SyncState) source).scrollPosition.offset).s();
            case 1:
                return ((b9.i0_2) source).f;
            case 2:
                return ((x8.s_2) source).e.c.s();
            default:
                return ((y8.t_2) source).d.c.s();
        }
    }

    public final int getItemSpan() {
        switch (mode) {
            case 0:
                return ((SyncState) source).getLayoutInfo().pageCount;
            case 1:
                return ((b9.i0_2) source).l();
            case 2:
                return ((x8.s_2) source).h().n;
            default:
                return ((y8.t_2) source).g().p;
        }
    }

    /**
     * Modes 0, 2 and the default fall back to 0 when the list helper yields null. Mode 1 uses K0
     * on k().a with no such check.
     */
    public final int getFirstIndex() {
        switch (mode) {
            case 0: {
                SyncState scroller = (SyncState) source;
                ContentParams layoutInfo = scroller.getLayoutInfo();
                FeaturedCollector item = (FeaturedCollector) hx.n_2.M0((List) layoutInfo.visibleItems);
                if (item != null) {
                    return item.index;
                }
                return 0;
            }
            case 1:
                return ((b9.k_2) hx.n_2.K0(((b9.i0_2) source).k().a)).a;
            case 2:
                x8.s_2 holder = (x8.s_2) source;
                x8.m_2 state = holder.h();
                x8.n_2 entry = (x8.n_2) hx.n_2.M0((List) state.k);
                if (entry != null) {
                    return entry.a;
                }
                return 0;
            default:
                y8.t_2 owner = (y8.t_2) source;
                y8.l_2 state2 = owner.g();
                y8.m_2 item2 = (y8.m_2) hx.n_2.M0((List) state2.m);
                if (item2 != null) {
                    return item2.a;
                }
                return 0;
        }
    }

    public final void scrollTo(int index) {
        switch (mode) {
            case 0:
                ((SyncState) source).snapToPage(index);
                return;
            case 1: {
                b9.i0_2 scroller = (b9.i0_2) source;
                // The offset stays 0 whether or not n() is zero. The check only keeps 0 / 0f from
                // producing NaN.
                float targetOffset = 0;
                float n = scroller.n();
                if (n != 0.0f) {
                    targetOffset = 0 / n;
                }
                scroller.r(index, targetOffset, true);
                return;
            }
            case 2:
                ((x8.s_2) source).j(index);
                return;
            default:
                ((y8.t_2) source).j(index);
                return;
        }
    }

    public MeasureAdapter(x1 delegate, l2_2 source, int mode) {
        this.mode = mode;
        this.source = source;
        this.delegate = delegate;
    }
}
