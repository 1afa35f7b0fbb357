/*
 * Continuation used when collection suspends inside FlowMapper.emit. It keeps the incoming result
 * and the label, then re-invokes emit with a null value and itself.
 */
package app.attestation;

import app.flow.FlowMapper;
import coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public CollectContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the top bit of label marks a resumption and leaves the step count in the lower
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
