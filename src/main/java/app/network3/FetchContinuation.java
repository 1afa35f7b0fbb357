/*
 * Resumption record for BannedState.fetch: invokeSuspend saves the result, sets the sign bit of
 * labelBits and calls fetch with the owner, null and itself.
 */
package app.network3;

import app.coroutines.ContinuationImpl;
import heap.io.BlobRecord;

public final class FetchContinuation extends ContinuationImpl {

    /**
     * This class never writes flowCollector; only result and labelBits change here.
     */
    public BlobRecord flowCollector;
    public Object result;
    public int labelBits;
    public final BannedState owner;

    public FetchContinuation(final BannedState stateValue, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateValue;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return BannedState.fetch(this.owner, null, this);
    }
}
