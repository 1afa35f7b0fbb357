/*
 * Holds the resume state for a suspended CompletionHelper.awaitPointerInput call: a scope, the
 * last result and a label.
 */
package app.gesture;

import app.interop.CompletionHelper;
import kotlin.coroutines.Continuation;
import lx.c_2;
import nb.l0_2;

public final class GestureSuspendState extends c_2 {
    public l0_2 scope;
    public Object result;
    public int label;

    public GestureSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, leaving its lower bits as they were, before this
        // object is passed back into awaitPointerInput.
        this.label |= Integer.MIN_VALUE;
        return CompletionHelper.awaitPointerInput(null, this);
    }
}
