/*
 * Function1 that turns a HomeContent into a new one from HomeContent.copy, passing the captured
 * sortOrder and fixed remaining arguments, so it serves as a state update step.
 */
package app.home2;

import app.feed.FeedSort;
import kotlin.jvm.functions.Function1;

public final class FeedStateReducer implements Function1 {
    public final int kind;
    public final FeedSort sortOrder;

    public FeedStateReducer(FeedSort sortOrder, int kind) {
        this.kind = kind;
        this.sortOrder = sortOrder;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three kinds pass identical arguments, so kind never changes the result; an input
        // that is not a HomeContent throws ClassCastException.
        switch (kind) {
            case 0:
                return HomeContent.copy((HomeContent) obj, null, sortOrder, vv.w_2.a, null, null, null, false, false, null, null, 1009);
            case 1:
                return HomeContent.copy((HomeContent) obj, null, sortOrder, vv.w_2.a, null, null, null, false, false, null, null, 1009);
            default:
                return HomeContent.copy((HomeContent) obj, null, sortOrder, vv.w_2.a, null, null, null, false, false, null, null, 1009);
        }
    }
}
