/*
 * Keeps a GenerationsCollector. On resumption it records the result, ORs Integer.MIN_VALUE into
 * labelBits so that only the sign bit changes, and calls applySelection on the collector with null
 * and this object.
 */
package app.home.ui;

import app.elmenia.GenerationsCollector;

import kotlin.coroutines.Continuation;

public final class SeasonalFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GenerationsCollector collector;
    public int labelBits;
    public Object result;

    public SeasonalFlowContinuation(GenerationsCollector generationsCollector, Continuation continuation) {
        super(continuation);
        this.collector = generationsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.applySelection(null, this);
    }
}
