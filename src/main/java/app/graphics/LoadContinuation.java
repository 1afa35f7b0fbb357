/*
 * Holds the suspended state of ClientInterface.execute between resumptions. The L$ fields keep its
 * locals, label keeps its resume point, and result keeps the value it is resumed with.
 */
package app.graphics;

import app.coroutines.ContinuationImpl;
import request.ExecutionState;
import request.ResultState;

public final class LoadContinuation extends ContinuationImpl {
    public ExecutionState L$0;
    public ResultState L$1;
    public ResponseFetcher L$2;
    public Renderable L$3;
    public Object result;
    public int label;
    public final ClientInterface this$0;

    public LoadContinuation(ClientInterface clientInterface, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clientInterface;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumption, then re-enters execute with this
        // continuation and null, 0 arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, 0, this);
    }
}
