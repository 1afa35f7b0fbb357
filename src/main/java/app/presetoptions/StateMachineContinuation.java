/*
 * Continuation frame for ResponseMapper.emit: when resumed it stores the result, marks its label
 * and calls emit again with itself, so emit can pick up where it suspended.
 */
package app.presetoptions;

import app.creations.ResponseMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper mapper;

    public StateMachineContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.mapper = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
