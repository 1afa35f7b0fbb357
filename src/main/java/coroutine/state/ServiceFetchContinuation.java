/*
 * Holds the paused state of a suspending fetchResponse call on an MMVideoFieldNormalizer. It can
 * also keep a CoroutineScope across the suspension. Resuming stores the result, sets the sign bit
 * and calls fetchResponse with this object.
 */
package coroutine.state;

import app.coroutines.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.MMVideoFieldNormalizer;

public final class ServiceFetchContinuation extends ContinuationImpl {
    public final MMVideoFieldNormalizer service;
    public CoroutineScope channel;
    public Object result;
    public int resultState;

    public ServiceFetchContinuation(MMVideoFieldNormalizer service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.service.fetchResponse(this);
    }
}
