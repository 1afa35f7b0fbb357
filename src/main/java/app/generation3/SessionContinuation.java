/*
 * Holds handlePromptAction's session and resume result. Resuming stores the result, sets the top
 * bit of label and calls owner.handlePromptAction again with this continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public final GenerationViewModel owner;
    public Object result;
    public GarteTixContentUiState session;
    public int label;

    public SessionContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handlePromptAction(null, this);
    }
}
