/*
 * Continuation object for RuleChecker.validate: it keeps a list between calls and, when resumed,
 * stores the value, sets the sign bit of resultCode and calls validate again with null arguments
 * and itself.
 */
package app.media;

import java.util.List;

public final class FrameRateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public Object result;
    public int resultCode;
    public final RuleChecker transformer;

    public FrameRateContinuation(RuleChecker transformer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.transformer = transformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultCode |= Integer.MIN_VALUE;
        return this.transformer.validate(null, null, this);
    }
}
