package app.blueprint4;

import app.data.mappers.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for MappingCollector.emit holding just the delivered result and label.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(MappingCollector collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resume.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
