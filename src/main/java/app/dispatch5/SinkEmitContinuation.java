/*
 * Resumption record for a SwitchingFlowCollector emit call: invokeSuspend keeps the resumed
 * result, sets the sign bit of labelBits and re-enters emit with null and itself.
 */
package app.dispatch5;

import app.coroutines.ContinuationImpl;
import app.ui.transition.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

public final class SinkEmitContinuation extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final SwitchingFlowCollector emitter;

    public SinkEmitContinuation(final SwitchingFlowCollector emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
