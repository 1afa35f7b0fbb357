/*
 * Resumption frame for a send that suspends within FlowMapper.emit. It stores the resumed result,
 * marks the label and calls emit again with a null value and this frame.
 */
package app.attestation;

import app.flow.FlowMapper;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public SendContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR with Integer.MIN_VALUE sets only the sign bit, so the step index in the other
        // bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
