/*
 * Holds what MappingCollector2.emit needs across a suspension: invokeSuspend records the resumed
 * value in result, flags label, then re-enters emit with null and this object as the continuation
 * and returns its result.
 */
package app.analytics;

import app.generation.MappingCollector2;
import kotlin.coroutines.Continuation;

public final class EmitStateV0 extends aw.c_2 {
    public int label;
    public final MappingCollector2 flow;
    public Object result;

    public EmitStateV0(MappingCollector2 collector2, Continuation continuation) {
        super(continuation);
        flow = collector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
