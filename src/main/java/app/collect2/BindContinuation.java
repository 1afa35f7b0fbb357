/*
 * Keeps the suspended state of a NotificationManager.clearState call: a CoroutineMutex slot, the
 * resume value and a label. When resumed, it stores the value, sets the sign bit of label and
 * calls clearState again with itself.
 */
package app.collect2;

import app.sync.CoroutineMutex;

import kotlin.coroutines.Continuation;

public final class BindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CoroutineMutex mutex;
    public Object result;
    public int label;
    public final NotificationManager owner;

    public BindContinuation(NotificationManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        this.label = this.label | Integer.MIN_VALUE;
        return NotificationManager.clearState(this.owner, this);
    }
}
