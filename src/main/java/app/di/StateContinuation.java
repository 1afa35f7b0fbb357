/*
 * Holds the suspended state of RequestBody.process: on resume it records the result, sets label's
 * sign bit to mark a resumption, and re-enters process with itself. item is a slot for a t.y_2
 * value.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends lx.c_2 {
    public t.y_2 item;
    public Object result;
    public int label;
    public final RequestBody owner;

    public StateContinuation(RequestBody requestBody, Continuation continuation) {
        super(continuation);
        this.owner = requestBody;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
