/*
 * Continuation for SessionStore.getSessionCount. invokeSuspend keeps the incoming result, sets the
 * top bit of stateBits and calls getSessionCount again with itself.
 */
package app.flow2;

public final class GroupContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final SessionStore owner;

    public GroupContinuation(SessionStore owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.getSessionCount(this);
    }
}
