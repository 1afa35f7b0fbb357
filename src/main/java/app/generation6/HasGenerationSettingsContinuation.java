/*
 * Continuation for VideoConfigLoader.hasGenerationSettings. invokeSuspend keeps the incoming
 * result, sets the top bit of stateBits and calls the static hasGenerationSettings again with the
 * owner and itself. It holds no other state.
 */
package app.generation6;

public final class HasGenerationSettingsContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final VideoConfigLoader owner;

    public HasGenerationSettingsContinuation(VideoConfigLoader owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return VideoConfigLoader.hasGenerationSettings(this.owner, this);
    }
}
