/*
 * Resume frame for DispatchingCollector.emit. I$0, L$0 and L$1 keep an int, the downstream
 * FlowCollector and a VideoGenerationJobDomain across a suspension, and invokeSuspend stores the
 * resumed value in result before re-entering emit with this same frame.
 */
package app.generation4;

import kotlin.coroutines.Continuation;

import app.di.DispatchingCollector;
import app.model4.VideoGenerationJobDomain;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlowContinuation extends ContinuationImpl {
    public int I$0;
    public FlowCollector L$0;
    public VideoGenerationJobDomain L$1;
    public Object result;
    public int label;
    public final /* synthetic */ DispatchingCollector this$0;

    public CollectFlowContinuation(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = dispatchingCollector;
    }

    @Override // mx.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual coroutine signal that this call resumes an
        // existing frame rather than starting a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
