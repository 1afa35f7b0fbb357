/*
 * Answers every fb.a_2 call with a fixed value. A and y0 give zero, and M and i return their last
 * long argument. The two methods that take a Continuation wrap that value in jc.q_2 and never
 * suspend.
 */
package app.ui3;

import kotlin.coroutines.Continuation;

public final class ZeroTokenAmounts implements fb.a_2 {
    @Override
    public final long A(int i, long j) {
        return 0L;
    }

    @Override
    public final long M(int i, long j, long j2) {
        return j2;
    }

    @Override
    public final Object i(long j, long j2, Continuation continuation) {
        return new jc.q_2(j2);
    }

    @Override
    public final Object y0(long j, Continuation continuation) {
        return new jc.q_2(0L);
    }
}
