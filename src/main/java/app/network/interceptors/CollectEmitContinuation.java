/*
 * Holds suspended state for ResponseMapper.emit: when the coroutine resumes, invokeSuspend records
 * the value and re-enters emit with this object.
 */
package app.network.interceptors;

import app.di.ResponseMapper;

import kotlin.coroutines.Continuation;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResponseMapper collector;
    /**
     * Value the coroutine resumed with, saved before emit is re-entered so it can be read back
     * from here.
     */
    public Object result;
    public int label;

    public CollectEmitContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.collector = responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
