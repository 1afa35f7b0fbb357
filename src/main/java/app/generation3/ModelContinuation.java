/*
 * Holds deleteGeneration's name and session between suspensions. On resume it saves the result,
 * sets the top bit of label and calls owner.deleteGeneration again, passing itself as the
 * continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelContinuation extends ContinuationImpl {
    public String name;
    public final GenerationViewModel owner;
    public GarteTixContentUiState session;
    public Object result;
    public int label;

    public ModelContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.deleteGeneration(null, this);
    }
}
