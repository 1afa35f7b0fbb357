/*
 * Continuation for GenerateTypeStore.getGenerateType. invokeSuspend keeps the incoming result,
 * sets the top bit of stateBits and calls getGenerateType on the owner again, passing itself.
 */
package app.generation6;

import sso.SsoOperations;

public final class SessionContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    /**
     * Never read or written in this class; it is public so that getGenerateType can use it.
     */
    public SsoOperations session;
    public final GenerateTypeStore owner;

    public SessionContinuation(GenerateTypeStore owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.getGenerateType(this);
    }
}
