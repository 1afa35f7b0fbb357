/*
 * Holds fields for a suspended PollingManager.stopPollingIfIdle call. On resumption, invokeSuspend
 * stores the result, sets labelState's sign bit and re-enters that method with itself as the
 * continuation.
 */
package app.flow.collect;

public final class ContinuationDelegate extends mx.c_2 {
    public PollingGroup step;
    public xy.c_2 flow;
    public Object result;
    public int labelState;
    public final PollingManager owner;

    public ContinuationDelegate(PollingManager manager, mx.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return PollingManager.stopPollingIfIdle(owner, null, this);
    }
}
