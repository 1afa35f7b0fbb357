/*
 * Holds the paused state of a suspending sendRequest call on an MMVideoFieldNormalizer. Each
 * resumption stores the incoming result, sets the sign bit of resultState and calls sendRequest
 * again, passing this object.
 */
package coroutine.state;

import app.coroutines.ContinuationImpl;

import app.ui4.MMVideoFieldNormalizer;

public final class ServiceCloseContinuation extends ContinuationImpl {
    public final MMVideoFieldNormalizer service;
    public Object result;
    public int resultState;

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        resultState |= Integer.MIN_VALUE;
        return service.sendRequest(this);
    }

    public ServiceCloseContinuation(MMVideoFieldNormalizer service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }
}
