/*
 * Resumption record for Loader.load: invokeSuspend stores the resumed result, sets the sign bit of
 * labelBits and calls load again with null and itself.
 */
package app.dispatch5;

import app.coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    /**
     * This class never writes source; only result and labelBits change here.
     */
    public io.CompatImpl source;
    public Object result;
    public int labelBits;
    public final Loader owner;

    public LoadContinuation(final Loader owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
