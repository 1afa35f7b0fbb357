/*
 * Carries a paused ElementsRequest.emit call: savedValue and savedNumber hold state across the
 * pause, and invokeSuspend stores the result, sets label's sign bit and calls emit again with
 * itself.
 */
package app.velvevio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of ElementsRequest.emit.
public final class EmitFlowContinuation extends ContinuationImpl {
    public Object savedValue;
    public int savedNumber;
    public int label;
    public Object result;
    public final ElementsRequest owner;

    public EmitFlowContinuation(ElementsRequest owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits of label are left alone, so the saved step survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
