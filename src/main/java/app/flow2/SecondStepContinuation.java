/*
 * Continuation for SessionManager.onAppForeground. invokeSuspend stores the incoming result, sets
 * the top bit of stateBits and calls the member method again on the owner with itself.
 */
package app.flow2;

import app.session.SessionInfo;
import kotlin.coroutines.Continuation;

public final class SecondStepContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    /**
     * input, state, count and index are never touched here; they are public fields left for
     * onAppForeground to use.
     */
    public wy.a_2 input;
    public SessionInfo state;
    public int count;
    public int index;

    public final SessionManager owner;

    public SecondStepContinuation(SessionManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.onAppForeground(this);
    }
}
