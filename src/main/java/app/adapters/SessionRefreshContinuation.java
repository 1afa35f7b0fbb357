/*
 * Resumes SchemaModelNames.getModelIds: stores the resume value in result, sets the sign bit of
 * state, then re-enters getModelIds with itself.
 */
package app.adapters;

public final class SessionRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final SchemaModelNames owner;

    public SessionRefreshContinuation(
            SchemaModelNames owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Whatever getModelIds returns on re-entry is returned from invokeSuspend as is.
        return this.owner.getModelIds(this);
    }
}
