/*
 * Kotlin continuation that saves a client call's context, request and response across suspension
 * and re-enters the step's execute method when resumed.
 */
package client.invocation;

import il.y_2;

import fm.e_2;

import http.Request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientInvocation extends ContinuationImpl {
    public y_2 context;
    public Request request;
    public e_2 response;
    public Object result;
    public int label;
    public final InvocationStep step;

    /**
     * The step is kept so invokeSuspend can call back into the same InvocationStep that suspended.
     */
    public ClientInvocation(InvocationStep client, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label and stores the resume value before re-entering execute with
        // this continuation.
        label |= Integer.MIN_VALUE;
        return this.step.execute(null, this, null);
    }
}
