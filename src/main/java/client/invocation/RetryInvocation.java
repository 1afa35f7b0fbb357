/*
 * Continuation for a retrying invocation that stores input, output, stage and context across
 * suspension and resumes through the static InvocationStep.invoke.
 */
package client.invocation;

import app.lazy.q_2;

import il.y_2;

import coroutines.CoroutineState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryInvocation extends ContinuationImpl {
    public y_2 context;
    public Object input;
    public Object output;
    public int stage;
    public Object result;
    public int label;
    public final InvocationStep step;

    public RetryInvocation(InvocationStep client, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = client;
    }

    /**
     * Re-enters InvocationStep.invoke with this continuation, passing null and zero for the other
     * arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invoke = InvocationStep.invoke(this.step, null, null, 0, this);
        // A suspension marker is passed straight up so the caller suspends too.
        if (invoke == CoroutineState.COROUTINE_SUSPENDED) {
            return invoke;
        }
        // Any completed value is wrapped in a new q_2 before it is returned.
        return new q_2(invoke);
    }
}
