/*
 * Holds the suspended state of SignupCollector.handleToken, including a saved ResultStatus, and
 * re-enters that method on resume.
 */
package app.topup2;

import app.billing.model.ResultStatus;
import app.coroutines.c_2;
import kotlin.coroutines.Continuation;

public final class TopUpContinuationA extends c_2 {
    public ResultStatus resultStatus;
    public Object result;
    public int label;
    public final SignupCollector collector;

    public TopUpContinuationA(SignupCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative before handleToken is re-entered with this
        // object and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleToken(null, this);
    }
}
