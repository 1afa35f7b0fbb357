/*
 * Continuation for ViewModelHelpers.save: invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters save with itself.
 */
package app.coroutine;

import app.coroutines.ContinuationImpl;

import app.core.util.ViewModelHelpers;

import kotlin.coroutines.Continuation;

public final class SuspendingSave extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendingSave(Continuation<? super SuspendingSave> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ViewModelHelpers.save(null, null, this);
    }
}
