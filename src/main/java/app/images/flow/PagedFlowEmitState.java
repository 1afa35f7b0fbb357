/*
 * Resume frame for ResponseMapper.emit. invokeSuspend stores the result, ORs Integer.MIN_VALUE
 * into label while keeping its low bits, and calls emit again with null and this frame.
 */
package app.images.flow;

import app.di.ResponseMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class PagedFlowEmitState extends ContinuationImpl {
    public Object result;
    public final ResponseMapper outer;
    public int label;

    public PagedFlowEmitState(ResponseMapper outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
