/*
 * Continuation object for owner's connect: it keeps the resumed result, a connection and a step
 * label, and on resumption calls connect again with itself.
 */
package app.http;

import app.coroutines.ContinuationImpl;

public final class ConnectCoroutine extends ContinuationImpl {
    public Object result;
    public connections.InfoBannerState connection;
    public int label;
    public final InfoBannerState owner;

    public ConnectCoroutine(InfoBannerState owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object other) {
        this.result = other;
        // Sets the sign bit of label while keeping its lower bits, before re-entering connect.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
