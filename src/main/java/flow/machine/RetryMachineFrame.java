/*
 * Holds the suspended state of fetchWithRetry between resumptions: the current label, a mapper
 * state and the last result.
 */
package flow.machine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import model.RelatedImagesMapperState;

public final class RetryMachineFrame extends ContinuationImpl {
    public int label;
    public RelatedImagesMapperState state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters fetchWithRetry with all-null arguments, so any
        // state it needs must come from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return OptionsData.fetchWithRetry(null, null, null, null, null, null, null, this);
    }

    public RetryMachineFrame(Continuation continuation) {
        super(continuation);
    }
}
