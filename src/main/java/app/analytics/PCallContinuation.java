/*
 * Suspension frame for GenerationCounter.incrementSuccessCount, built directly on Kotlin's
 * ContinuationImpl; resuming stores the value in result, sets label's sign bit and re-enters
 * incrementSuccessCount with this frame.
 */
package app.analytics;

public final class PCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GenerationCounter owner;
    public Object result;
    public int label;

    public PCallContinuation(GenerationCounter generationCounter, kotlin.coroutines.jvm.internal.ContinuationImpl arc) {
        super(arc);
        this.owner = generationCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.incrementSuccessCount(this);
    }
}
