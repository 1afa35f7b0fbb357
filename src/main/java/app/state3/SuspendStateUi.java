/*
 * Continuation state for the static MiscUtils2.runWithErrorHandler: with no owner, it re-enters
 * that method with three null arguments and itself after storing the resumed value in result and
 * flagging label.
 */
package app.state3;

import app.core.util.MiscUtils2;
import kotlin.coroutines.Continuation;

public final class SuspendStateUi extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public jw.f_2 L$0;
    public Object L$1;

    public SuspendStateUi(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return MiscUtils2.runWithErrorHandler(null, null, null, this);
    }
}
