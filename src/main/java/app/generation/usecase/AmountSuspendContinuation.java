/*
 * Suspension frame for GenerationGroupRemover.removeGenerationGroup. It holds the resume label,
 * the last result and a double amount, and on resume passes itself back into that method.
 */
package app.generation.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AmountSuspendContinuation extends ContinuationImpl {
    public int label;
    public final GenerationGroupRemover owner;
    public Object result;

    public double amount;

    public AmountSuspendContinuation(GenerationGroupRemover generationGroupRemover, ContinuationImpl continuation) {
        super(continuation);
        this.owner = generationGroupRemover;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeGenerationGroup(0.0d, this);
    }
}
