package app.adapters;

/**
 * Re-enters SchemaModelNames.loadModelNames on the owner with this object, passing null as its version argument.
 */
public final class SessionStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SchemaModelNames owner;

    public SessionStartContinuation(
            SchemaModelNames owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its other bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadModelNames(null, this);
    }
}
