/*
 * Resumption record for a FlowEmitter emit call: invokeSuspend saves the resumed result, marks
 * labelBits and calls emit again, passing null and this object.
 */
package app.dispatch5;

import app.compose.FlowEmitter;
import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowEmitter emitter;

    public FlowEmitContinuation(final FlowEmitter emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
