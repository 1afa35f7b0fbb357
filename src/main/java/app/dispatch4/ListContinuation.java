/*
 * Resume state for the static PresetSelectionViewModel.restorePresets, which takes the owner
 * explicitly; invokeSuspend saves the result, flags label and calls it again.
 */
package app.dispatch4;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    /**
     * A list slot that nothing in this class reads or writes.
     */
    public List items;
    public Object result;
    public int label;

    public final PresetSelectionViewModel owner;

    public ListContinuation(PresetSelectionViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return PresetSelectionViewModel.restorePresets(owner, this);
    }
}
