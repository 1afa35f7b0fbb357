/*
 * A ScrollConnection that keeps nothing for itself: the before hooks return zero for both move and
 * settle, and the after hooks hand back their last argument unchanged.
 */
package app.core2;

import app.density.MathUtils;
import app.scroll.ScrollConnection;
import kotlin.coroutines.Continuation;

public final class ZeroDurationProvider implements ScrollConnection {
    @Override
    public final long afterMove(int i, long j, long j2) {
        return j2;
    }

    @Override
    public final Object afterSettle(long j, long j2, Continuation continuation) {
        return new MathUtils(j2);
    }

    @Override
    public final Object beforeSettle(long j, Continuation continuation) {
        // Wraps 0L in the same MathUtils type that afterSettle returns, so both settle hooks give
        // callers one result type.
        return new MathUtils(0L);
    }

    @Override
    public final long beforeMove(int i, long j) {
        return 0L;
    }
}
