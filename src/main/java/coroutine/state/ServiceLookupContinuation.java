/*
 * Holds the paused state of a suspending executeWithHandling call on an MMVideoFieldNormalizer. It
 * has an extra slot for saved state. Resuming stores the result, flags resultState and calls that
 * method again.
 */
package coroutine.state;

import app.coroutines.ContinuationImpl;

import app.ui4.MMVideoFieldNormalizer;

public final class ServiceLookupContinuation extends ContinuationImpl {
    public Object savedState;
    public final MMVideoFieldNormalizer service;
    public Object result;
    public int resultState;

    public ServiceLookupContinuation(MMVideoFieldNormalizer service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.executeWithHandling(null, this);
    }
}
