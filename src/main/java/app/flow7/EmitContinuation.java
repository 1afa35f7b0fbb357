/*
 * Continuation object for MappingCollector.emit: when resumed it stores the value, sets the sign
 * bit of resultCode and calls emit again with null and itself.
 */
package app.flow7;

import app.generation.MappingCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends aw.c_2 {
    public Object result;
    public int resultCode;
    public final MappingCollector source;

    public EmitContinuation(MappingCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultCode |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
