package app.adapters;

/**
 * Re-enters SchemaModelNames.loadModelNames with this object, passing null as its second argument.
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
        return SchemaModelNames.loadModelNames(this.owner, null, this);
    }
}
