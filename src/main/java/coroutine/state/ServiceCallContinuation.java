/*
 * Holds the paused state of a suspending awaitSuspend call on an MMVideoFieldNormalizer. When
 * resumed, it stores the result, sets the flag bit and calls awaitSuspend again with itself.
 */
package coroutine.state;

import app.coroutines.ContinuationImpl;

import app.ui4.MMVideoFieldNormalizer;

public final class ServiceCallContinuation extends ContinuationImpl {
    public final MMVideoFieldNormalizer service;
    public Object result;
    public int resultState;

    public ServiceCallContinuation(MMVideoFieldNormalizer service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the other bits of resultState intact.
        this.resultState |= Integer.MIN_VALUE;
        return service.awaitSuspend(null, this);
    }
}
