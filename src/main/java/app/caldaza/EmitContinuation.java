/*
 * Continuation that carries MappingCollector.emit across a suspension. It saves the resumed result
 * and re-enters emit with this object, so emit can continue from its saved label.
 */
package app.caldaza;

import app.generation.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final MappingCollector this$0;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption for emit's state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
