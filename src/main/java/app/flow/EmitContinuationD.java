/*
 * Continuation holding the state word and resume value for a suspended ResponseMapper.emit call.
 * invokeSuspend re-enters emit on the stored collector with a null value and this continuation,
 * returning whatever emit returns.
 */
package app.flow;

import app.async.ResponseMapper;
import app.coroutines.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationD extends ContinuationImpl {
    public int state;
    public Object result;
    public final ResponseMapper collector;

    public EmitContinuationD(ResponseMapper collector, Continuation continuation) {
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
