/*
 * Continuation for SessionManager.markUserActivity. invokeSuspend stores the incoming result, sets
 * the top bit of stateBits and calls markUserActivity on the owner again, passing itself.
 */
package app.flow2;

import app.session.SessionInfo;

public final class ThirdStepContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;
    /**
     * None of the fields from timestamp through index are used in this class; they are public so
     * that markUserActivity can reach them.
     */
    public long timestamp;

    public SessionInfo state;
    public SessionInfo previous;
    public wy.a_2 input;
    public int count;
    public int index;

    public final SessionManager owner;

    public ThirdStepContinuation(SessionManager owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.markUserActivity(this);
    }
}
