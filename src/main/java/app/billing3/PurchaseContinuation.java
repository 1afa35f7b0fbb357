/*
 * Keeps the state of a suspended EventCollector2.forwardState call, with a saved BillingManager
 * and a saved int. It stores the resumed value in value and re-enters forwardState with null and
 * itself.
 */
package app.billing3;

import app.flow.EventCollector2;

import kotlin.coroutines.Continuation;

public final class PurchaseContinuation extends aw.c_2 {
    public BillingManager manager;
    public int savedInt;
    public int label;
    public final EventCollector2 collector;
    public Object value;

    public PurchaseContinuation(EventCollector2 eventCollector, Continuation continuation) {
        super(continuation);
        this.collector = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.forwardState(null, this);
    }
}
