/*
 * Holds fields for a suspended PollingManager.unsubscribe call. On resumption, invokeSuspend
 * stores the result, sets labelState's sign bit and re-enters unsubscribe with two nulls and
 * itself as the continuation.
 */
package app.flow.collect;

public final class SuspendingCallback extends mx.c_2 {
    public String key;
    public String tag;
    public xy.c_2 flow;
    public Object result;
    public int labelState;
    public final PollingManager owner;

    public SuspendingCallback(PollingManager manager, mx.c_2 continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return PollingManager.unsubscribe(owner, null, null, this);
    }
}
