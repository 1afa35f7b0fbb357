/*
 * Resumption state for MappingCollector2.emit: each resume saves the value in result, marks label,
 * and calls emit on flow with a null value and itself, handing back whatever emit returns.
 */
package app.analytics;

import app.generation.MappingCollector2;
import kotlin.coroutines.Continuation;

public final class EmitStateW0 extends aw.c_2 {
    public int label;
    public final MappingCollector2 flow;
    public Object result;

    public EmitStateW0(MappingCollector2 collector2, Continuation continuation) {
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
