/*
 * Continuation state for StepAction.process: when resumed it records the value in result, flags
 * label, and calls process on owner with two null arguments and itself. L$0 and L$1 are slots
 * typed ClientBuilder and fy.y_2 that this class does not write.
 */
package app.pipeline;

import ai.leonardo.model.ClientBuilder;

public final class SuspendStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final StepAction owner;
    public Object result;
    public ClientBuilder L$0;
    public fy.y_2 L$1;

    public SuspendStateA(StepAction stepAction, kotlin.coroutines.Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = stepAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
