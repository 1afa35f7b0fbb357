/*
 * Continuation for AppScope.collect: invokeSuspend stores the resumed value in result, sets
 * label's sign bit and calls collect again with null arguments and itself, while state and flow
 * stay on this object between calls.
 */
package app.coroutines2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.blueprints.AppScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public Function2 flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppScope.collect(null, null, null, this);
    }

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
