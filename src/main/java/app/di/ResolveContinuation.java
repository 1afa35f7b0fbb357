/*
 * Continuation for SwitchingCollector.updateFlagState that also holds an s.y_2 state; each resume
 * stores the result, sets label's sign bit and calls updateFlagState again with null and itself.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends mx.c_2 {
    public final SwitchingCollector owner;
    public s.y_2 state;
    public Object result;
    public int label;

    public ResolveContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFlagState(null, this);
    }
}
