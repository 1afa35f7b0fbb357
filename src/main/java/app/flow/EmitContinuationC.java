/*
 * Resume point for ResponseMapper.emit. The incoming value goes into result and the state word is
 * flagged. emit is then called again on the same collector with null and this object, so it can
 * continue from here.
 */
package app.flow;

import app.async.ResponseMapper;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationC extends ContinuationImpl {
    public int state;
    public Object result;
    public final ResponseMapper collector;

    public EmitContinuationC(ResponseMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sign bit marks this continuation as resumed
        this.state |= (int)Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
