/*
 * LongSource that takes nothing before and passes values through after: both pre methods return
 * zero and both post methods return their second long, e.g. postConsume(10, 25, 0) gives 25.
 */
package app.tokens.ui;

import kotlin.coroutines.Continuation;
import source.LongSource;
import values.LongValue;

public final class ZeroLongProvider implements LongSource {
    @Override
    public final long postConsume(long j, long j2, int i) {
        return j2;
    }

    @Override
    public final Object postSettle(long j, long j2, Continuation continuation) {
        return new LongValue(j2);
    }

    @Override
    public final Object preSettle(long j, Continuation continuation) {
        return new LongValue(0L);
    }

    @Override
    public final long preConsume(int i, long j) {
        return 0L;
    }
}
