/*
 * Holds the suspended state of ResponseMapper.emit. On resume it stores the incoming value, sets
 * label's sign bit and re-enters emit with null and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ResponseMapper owner;

    public EmitContinuation(ResponseMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the sign bit leaves label's low bits as they were, for emit to read back.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
