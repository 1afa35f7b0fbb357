/*
 * Continuation for FlowMapper.emit. invokeSuspend keeps the incoming result, sets the top bit of
 * stateBits and calls emit on the same emitter again.
 */
package app.flow2;

import app.flow.FlowMapper;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final FlowMapper emitter;

    public EmitContinuation(FlowMapper emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        // Passes null as the first argument; this class keeps no copy of the value given to the
        // first call.
        return this.emitter.emit(null, this);
    }
}
