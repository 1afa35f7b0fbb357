/*
 * Saved state for a suspended call: result holds the resumed value, label holds the resume point,
 * and L$0 keeps one n0_2 across the suspension.
 */
package app.gesture2;

import android.support.v4.media.session.b_2;
import app.input.n0_2;
import mx.c_2;

import kotlin.coroutines.Continuation;

public final class FlowSuspendState extends c_2 {
    public Object result;
    public int label;
    public n0_2 L$0;

    public FlowSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, which leaves the lower bits of label that record the resume
        // point unchanged.
        this.label |= Integer.MIN_VALUE;
        return b_2.e(null, this);
    }
}
