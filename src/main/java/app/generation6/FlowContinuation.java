/*
 * Continuation that keeps the incoming result, sets the top bit of stateBits and calls X on its
 * lx.f_2 owner again, passing itself. It holds no other state.
 */
package app.generation6;

public final class FlowContinuation extends lx.c_2 {
    public Object result;
    public int stateBits;

    public final lx.f_2 owner;

    public FlowContinuation(lx.f_2 owner, lx.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.X(this);
    }
}
