/*
 * Continuation for GenerationViewModel.applyDeeplinkPreset: resuming stores the result, sets the
 * sign bit of label and re-enters that method with null for both leading arguments and itself as
 * the continuation.
 */
package app.presets;

import app.editor.action.CaldaZaStoreState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public final GenerationViewModel owner;
    public Object result;
    public String key;
    public CaldaZaStoreState dialog;
    public int label;

    public SuspendingCallContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyDeeplinkPreset(null, null, this);
    }
}
