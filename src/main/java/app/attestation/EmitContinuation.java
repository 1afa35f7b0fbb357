/*
 * Saved frame for the suspending FlowMapper.emit. It records the resumed result and the label,
 * then calls emit again, passing null for the value and this object as the continuation.
 */
package app.attestation;

import app.flow.FlowMapper;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public EmitContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label and keeps its lower bits, which marks this frame as being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
