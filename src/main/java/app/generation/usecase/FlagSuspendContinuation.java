/*
 * Suspension frame for GenerationGroupRemover.removeGenerationGroupAndFetch. It holds the resume
 * label, the last result and a key string, and re-enters that method with itself on resume.
 */
package app.generation.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagSuspendContinuation extends ContinuationImpl {
    public int label;
    public final GenerationGroupRemover owner;
    public Object result;

    public String key;

    public FlagSuspendContinuation(GenerationGroupRemover generationGroupRemover, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generationGroupRemover;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes. For example, label 1 becomes 0x80000001 while its low bits
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeGenerationGroupAndFetch(null, false, this);
    }
}
