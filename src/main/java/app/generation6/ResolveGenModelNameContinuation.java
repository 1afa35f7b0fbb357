/*
 * Continuation for VideoConfigLoader.resolveGenModelName. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls the static resolveGenModelName again with the owner and
 * itself. It holds no other state.
 */
package app.generation6;

public final class ResolveGenModelNameContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final VideoConfigLoader owner;

    public ResolveGenModelNameContinuation(VideoConfigLoader owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return VideoConfigLoader.resolveGenModelName(this.owner, this);
    }
}
