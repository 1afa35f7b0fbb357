/*
 * Resumes ConfigLoader.fetchSecondString by saving the incoming value in result and passing itself
 * back as that method's continuation.
 */
package app.adapters;

public final class ProfileLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ConfigLoader owner;

    public ProfileLoadContinuation(
            ConfigLoader owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so state 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchSecondString(this);
    }
}
