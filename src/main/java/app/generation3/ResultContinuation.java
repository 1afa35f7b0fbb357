/*
 * Holds only the resume result and label for refreshPermissions. Resuming records the result, sets
 * the top bit of label and calls owner.refreshPermissions with this continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final GenerationViewModel owner;
    public Object result;
    public int label;

    public ResultContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.refreshPermissions(this);
    }
}
