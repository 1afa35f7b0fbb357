package client.invocation;

import il.y_2;

import fm.e_2;

import http.Request;

import mx.c_2;

public final class ClientInvocation extends c_2 {
    public y_2 context;
    public Request request;
    public e_2 response;
    public Object result;
    public int label;
    public final InvocationStep step;

    public ClientInvocation(InvocationStep client, c_2 continuation) {
        this.step = client;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells execute to resume from this frame's saved label instead of starting
        // over.
        label |= Integer.MIN_VALUE;
        return this.step.execute(null, this, null);
    }
}
