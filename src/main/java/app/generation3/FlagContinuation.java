/*
 * Holds saveMedia's flag and resume result. Resuming stores the result, sets the top bit of label
 * and calls owner.saveMedia again with this continuation.
 */
package app.generation3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public boolean flag;
    public final GenerationViewModel owner;
    public Object result;
    public int label;

    public FlagContinuation(GenerationViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.saveMedia(null, false, this);
    }
}
