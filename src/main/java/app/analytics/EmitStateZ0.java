/*
 * Continuation state for MappingCollector2.emit. Each resume records the value in result, flags
 * label, and then re-enters emit on flow with null and itself, passing its return value straight
 * back to the caller.
 */
package app.analytics;

import app.generation.MappingCollector2;
import kotlin.coroutines.Continuation;

public final class EmitStateZ0 extends aw.c_2 {
    public int label;
    public final MappingCollector2 flow;
    public Object result;

    public EmitStateZ0(MappingCollector2 collector2, Continuation continuation) {
        super(continuation);
        this.flow = collector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
