/*
 * Continuation for VideoConfigLoader.loadVideoConfig. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls the static loadVideoConfig again with the owner and
 * itself.
 */
package app.generation6;

public final class LoadVideoConfigContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    /**
     * Never used in this class. The call below passes null as the middle argument, not this key.
     */
    public String key;
    public final VideoConfigLoader owner;

    public LoadVideoConfigContinuation(VideoConfigLoader owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return VideoConfigLoader.loadVideoConfig(this.owner, null, this);
    }
}
