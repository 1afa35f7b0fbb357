/*
 * Resumes a suspended ResponseMapper.emit. It stores the resumed result, sets the label sign bit
 * to mark a resume, and re-enters emit with itself as the continuation.
 */
package app.generation;

import app.di.ResponseMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResponseMapper outer;

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.outer.emit(null, this);
    }

    public EmitContinuation(ResponseMapper outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

}
