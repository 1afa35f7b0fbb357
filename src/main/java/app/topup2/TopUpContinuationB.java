/*
 * Holds the suspended state of SignupCollector.processPurchases and re-enters that method when
 * resumed.
 */
package app.topup2;

import app.coroutines.c_2;
import kotlin.coroutines.Continuation;

public final class TopUpContinuationB extends c_2 {
    public Object result;
    public int label;
    public final SignupCollector collector;

    public TopUpContinuationB(SignupCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and label's top bit is set before processPurchases is called again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.processPurchases(null, this);
    }
}
