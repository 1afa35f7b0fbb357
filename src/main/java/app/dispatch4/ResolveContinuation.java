/*
 * Resume state for PresetSelectionViewModel.buildState; invokeSuspend saves the delivered value,
 * sets the resumed bit of label and calls buildState on the owner with six null arguments and
 * itself.
 */
package app.dispatch4;

import app.model4.PresetCategoryDomain;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {

    /**
     * None of session, items, tags or duration is read or written in this class.
     */
    public PresetCategoryDomain session;
    public List items;
    public List tags;
    public Double duration;
    public Object result;
    public int label;

    public final PresetSelectionViewModel owner;

    public ResolveContinuation(PresetSelectionViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.buildState(null, null, null, null, null, null, this);
    }
}
