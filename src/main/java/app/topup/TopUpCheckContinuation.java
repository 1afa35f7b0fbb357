package app.topup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TopUpCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TopUpCollector collector;

    public TopUpCheckContinuation(TopUpCollector topUpCollector, Continuation continuation) {
        super(continuation);
        this.collector = topUpCollector;
    }

    /**
     * Re-enters onElmeLinToken with a null token; result and the sign bit set on label are the
     * only state passed back.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.onElmeLinToken(null, this);
    }
}
