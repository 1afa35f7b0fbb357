package app.user;

/**
 * Resume frame for BackoffRetryStore.readRetryState. result receives the resumed value before
 * readRetryState is re-entered.
 */
public final class ReadRetryStateContinuation extends aw.c_2 {
    public int label;
    public final BackoffRetryStore owner;
    public Object result;

    public ReadRetryStateContinuation(BackoffRetryStore backoffRetryStore, aw.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = backoffRetryStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readRetryState(null, this);
    }
}
