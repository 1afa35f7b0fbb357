/*
 * Holds the suspended state of InformationUpdatesTracker.saveIfNewer, with two int slots I$0 and
 * I$1. invokeSuspend stores the resumed value, sets label's sign bit and re-enters saveIfNewer
 * with 0 and this frame.
 */
package app.engagement;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final InformationUpdatesTracker this$0;

    public IndexedContinuation(InformationUpdatesTracker informationUpdatesTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = informationUpdatesTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveIfNewer(0, this);
    }
}
