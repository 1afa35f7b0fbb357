/*
 * Continuation frame for the adapter bridge's suspending step; its fields keep the step's label,
 * result and locals across suspensions.
 */
package app.flow;

import app.adapters.AdapterBridge;

import attributes.ResolveContext;

import coroutines.SuspendContinuation;

import handlers.StepHandler;

import request.HttpRequest;

public final class StepContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final AdapterBridge step;
    public ResolveContext attributes;
    public HttpRequest state;
    public StepHandler handler;

    public StepContinuation(AdapterBridge adapterBridge, SuspendContinuation continuation) {
        super(continuation);
        this.step = adapterBridge;
    }

    // Stores the resumed result, flags the label and re-enters the step
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets the sign bit but keeps the state number in the low bits,
        // so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.step.execute(null, this);
    }
}
