/*
 * Holds the paused state of a suspending CompatUtils.readSource call. It keeps the delivered
 * result, a state word and a CharsetDecoder across a suspension, and calls readSource again with
 * itself when resumed.
 */
package coroutine.state;

import java.nio.charset.CharsetDecoder;

import kotlin.coroutines.Continuation;

import app.coroutines.ContinuationImpl;

import app.network3.CompatUtils;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public CharsetDecoder decoder;

    public DecodeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so
        // readSource sees both the flag and the earlier state.
        this.resultState |= Integer.MIN_VALUE;
        return CompatUtils.readSource(null, null, this);
    }
}
