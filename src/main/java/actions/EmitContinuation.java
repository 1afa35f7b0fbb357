/*
 * Continuation frame for collector.emit: on resume it stores the result, sets the top bit of label
 * to mark a resumption, and re-enters emit with itself.
 */
package actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final a2.j_2 collector;
    public Object result;
    public int label;

    public EmitContinuation(a2.j_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
