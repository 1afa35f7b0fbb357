/*
 * Continuation for SessionManager.createSession. invokeSuspend stores the incoming result, sets
 * the top bit of stateBits and calls createSession again, passing itself.
 */
package app.flow2;

import app.session.SessionInfo;

public final class FirstStepContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;
    /**
     * This class never reads or writes timestamp or state; they are public so that createSession
     * can use them.
     */
    public long timestamp;

    public SessionInfo state;
    public final SessionManager owner;

    public FirstStepContinuation(SessionManager owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.createSession(this);
    }
}
