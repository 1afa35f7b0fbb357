/*
 * Read access to scroll offsets, target, bounds and layout info, plus a scrollToItem request that
 * takes an index.
 */
package foundation;

import app.di.DispatchedSuspendLambda;
import semantics.LayoutInfo;

public interface ScrollState {
    int getMinOffset();

    float getTarget();

    LayoutInfo getLayoutInfo();

    Object scrollToItem(int i, DispatchedSuspendLambda dispatchedSuspendLambda);

    int getMaxOffset();

    float getScrollOffset();
}
