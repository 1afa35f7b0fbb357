/*
 * Suspension frame for SwitchingFlowCollector.emit that holds just the resume value and label;
 * each resume stores the value, sets label's sign bit and calls emit(null, this) on the collector.
 */
package app.analytics;

import app.ui.transition.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;

public final class YEmitContinuation extends aw.c_2 {
    public final SwitchingFlowCollector owner;
    public Object result;
    public int label;

    public YEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
