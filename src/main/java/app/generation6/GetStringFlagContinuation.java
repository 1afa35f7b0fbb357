/*
 * Continuation for ConfigRepositoryImpl.getStringFlag. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls the member getStringFlag again on the owner with
 * itself. It holds no other state.
 */
package app.generation6;

public final class GetStringFlagContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final ConfigRepositoryImpl owner;

    public GetStringFlagContinuation(ConfigRepositoryImpl owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.getStringFlag(this);
    }
}
