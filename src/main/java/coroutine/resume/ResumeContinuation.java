/*
 * Continuation that records its resume value and re-enters b_2.x with itself.
 */
package coroutine.resume;

import android.support.v4.media.session.b_2;

import kotlin.coroutines.Continuation;

import mx.c_2;

public final class ResumeContinuation extends c_2 {
    public Object result;
    public int label;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label is set before re-entry, and both other arguments are null.
        label |= Integer.MIN_VALUE;
        return b_2.x(null, null, this);
    }
}
