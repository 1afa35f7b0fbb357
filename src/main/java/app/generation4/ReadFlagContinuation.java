/*
 * Suspension frame for ModelFlags.readFlag. It holds the owner, the resumed value and the label,
 * and resuming calls readFlag again with a null argument and this frame.
 */
package app.generation4;

public final class ReadFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ModelFlags owner;

    public ReadFlagContinuation(ModelFlags modelFlags, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = modelFlags;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;

        // the sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return ModelFlags.readFlag(this.owner, null, this);
    }
}
