/*
 * Continuation state for ParcelCreator.read. On resume it stores the result, flags resumeState and
 * calls read again with itself so the suspended read can continue.
 */
package app.httpclient;

import io.ktor.utils.io.s_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadChannelContinuation extends ContinuationImpl {
    public s_2 channel;
    public Object result;
    public int resumeState;

    public ReadChannelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this re-entry as a resumption without disturbing the lower
        // bits.
        this.resumeState |= Integer.MIN_VALUE;
        return ParcelCreator.read(null, this);
    }
}
