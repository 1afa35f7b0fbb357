/*
 * Keeps the state of a suspended ChunkProcessor.process call: a saved int, the resume result and
 * the label of the suspension point.
 */
package core.flow;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ChunkProcessor owner;

    public StateMachineContinuation(ChunkProcessor chunkProcessor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = chunkProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The 0 argument is a placeholder. The set label bit makes process continue from the state
        // saved here.
        return owner.process(0, this);
    }
}
