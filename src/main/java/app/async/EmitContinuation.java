/*
 * Holds the state of a suspended ResponseMapper.emit call. On resume it stores the result, sets
 * label's sign bit to mark the call as resumed, and re-enters emit with null and itself.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper parent;

    public EmitContinuation(ResponseMapper mapped, Continuation it) {
        super(it);
        this.parent = mapped;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.emit(null, this);
    }
}
