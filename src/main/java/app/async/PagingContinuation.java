/*
 * Continuation for ResponseMapper.emit. When resumed, it saves the incoming result, flags label
 * with Integer.MIN_VALUE as a resumed call, and calls emit again, passing null and itself.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper parent;

    public PagingContinuation(ResponseMapper mapped, Continuation it) {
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
