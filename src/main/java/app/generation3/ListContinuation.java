/*
 * Keeps loadGenerationPreview's GenerationGroup, session, item list and name across suspensions.
 * Resuming saves the result, sets the top bit of label and calls owner.loadGenerationPreview with
 * this continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generation5.GenerationGroup;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public GenerationGroup model;
    public final GenerationViewModel owner;
    public GarteTixContentUiState session;
    public List items;
    public String name;
    public Object result;
    public int label;

    public ListContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadGenerationPreview(null, this);
    }
}
