/*
 * Continuation for ConfigRepositoryImpl.loadSchemas. invokeSuspend keeps the incoming result, sets
 * the top bit of stateBits and calls loadSchemas again with itself.
 */
package app.generation6;

public final class LoadSchemasContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    /**
     * Never used in this class. The call below passes null as the first argument, not this key.
     */
    public String key;
    public final ConfigRepositoryImpl owner;

    public LoadSchemasContinuation(ConfigRepositoryImpl owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.loadSchemas(null, this);
    }
}
