/*
 * Continuation for VideoConfigLoader.fetchModelsForSchema. invokeSuspend keeps the incoming
 * result, sets the top bit of stateBits and calls fetchModelsForSchema again with itself.
 */
package app.generation6;

public final class FetchModelsForSchemaContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final VideoConfigLoader owner;

    public FetchModelsForSchemaContinuation(VideoConfigLoader owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        // The first argument is passed as null; this class keeps no copy of it.
        return this.owner.fetchModelsForSchema(null, this);
    }
}
