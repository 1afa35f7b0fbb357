/*
 * Resume frame for MappingCollector.emit, holding just the resumed value and label; invokeSuspend
 * records the value and re-enters emit with this frame.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

import app.blueprint.images.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector this$0;

    public EmitDelayContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override // mx.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, emit sees that it is continuing a suspended call rather than
        // beginning a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
