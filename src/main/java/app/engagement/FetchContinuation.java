/*
 * Suspension state for FlagSourceManager.fetchValues, holding the FeatureFlag2 config across a
 * pause; resuming stores the result and re-enters fetchValues with this object.
 */
package app.engagement;

import featureflags.FeatureFlag2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public FeatureFlag2 config;
    public Object result;
    public int label;
    public final FlagSourceManager owner;

    public FetchContinuation(FlagSourceManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.fetchValues(null, this);
    }
}
