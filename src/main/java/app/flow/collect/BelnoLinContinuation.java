/*
 * State of a suspended CollectFlow.collect call: its resume point, the value it resumes with, and
 * a ParcelableItem kept across the pause.
 */
package app.flow.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.model2.ParcelableItem;

public final class BelnoLinContinuation extends ContinuationImpl {
    public ParcelableItem collectorState;
    public int label;
    public Object result;
    public final CollectFlow this$0;

    public BelnoLinContinuation(CollectFlow collectFlow, ContinuationImpl continuation) {
        this.this$0 = collectFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells collect to reuse this continuation rather than wrap it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
