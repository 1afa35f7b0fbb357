/*
 * Suspension frame for PushRegistrar.sendKey that keeps a String, a wy.a_2 value and an int
 * between steps. Resuming calls sendKey with null and this frame.
 */
package app.creations;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringKeyContinuation extends ContinuationImpl {
    public String L$0;
    public wy.a_2 L$1;
    public int I$0;
    public int label;
    public Object result;
    public final PushRegistrar this$0;

    public StringKeyContinuation(PushRegistrar pushRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendKey(null, this);
    }
}
