package app.user;

/**
 * Resume frame for BackoffRetryStore.scheduleRetry. key carries a string across the suspension,
 * and label holds the resume point.
 */
public final class StringEmitContinuation extends aw.c_2 {
    public String key;
    public int label;
    public final BackoffRetryStore owner;
    public Object result;

    public StringEmitContinuation(BackoffRetryStore backoffRetryStore, aw.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = backoffRetryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended retry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleRetry(null, this);
    }
}
