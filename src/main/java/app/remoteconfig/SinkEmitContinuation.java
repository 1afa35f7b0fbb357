/*
 * Lets MappingCollector.emit suspend and resume, keeping the resumed result and the state label;
 * KeyedFlow wraps its downstream collectors in MappingCollector.
 */
package app.remoteconfig;

import app.core.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public SinkEmitContinuation(MappingCollector owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that this is a resume of the same call.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
