/*
 * Continuation object for a suspending emit on ResponseMapper. When it is resumed, it stores the
 * incoming result and calls owner.emit again, passing itself, so emit can pick up its saved result
 * and state.
 */
package app.blueprint4;

import app.creations.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DowngradePendingDialogState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ResponseMapper owner;

    public DowngradePendingDialogState(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.owner = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that emit is being resumed
        this.state |= Integer.MIN_VALUE;
        // The value argument is always null on resume, so emit must get its progress from this
        // object's fields.
        return this.owner.emit(null, this);
    }
}
