/*
 * Continuation object for owner's execute: it holds the resumed result, a request, a connection, a
 * route and a step label, and on resumption calls execute again with itself.
 */
package app.http;

import app.coroutines.ContinuationImpl;

import routing.CoroutineContextElement;

public final class SecondCoroutine extends ContinuationImpl {
    public features.FeatureItem request;
    public Object result;
    public connections.InfoBannerState connection;
    public CoroutineContextElement route;
    public int label;
    public final InfoBannerState owner;

    public SecondCoroutine(InfoBannerState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object other) {
        this.result = other;
        // Sets the sign bit of label while keeping its lower bits; execute gets null for its four
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
