/*
 * Continuation object that lets GenerationViewModel.findPresetByIdentifier suspend and later
 * resume; on resume it re-enters that method with itself as the continuation.
 */
package app.generation.ui2;

import app.editor.action.CaldaZaStoreState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public CaldaZaStoreState event;
    public String message;
    public final GenerationViewModel owner;
    public Object result;
    public int label;

    public SuspendWrapper(GenerationViewModel generationViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = generationViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resume so that findPresetByIdentifier, given this object, can
        // recognise that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findPresetByIdentifier(null, null, this);
    }
}
