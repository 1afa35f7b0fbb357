/*
 * Suspension state for FlagSourceManager.awaitFlagValue, holding the BooleanFlag config across a
 * pause; on resume the delivered result is stored and awaitFlagValue is entered again with this
 * object.
 */
package app.engagement;

import featureflags.BooleanFlag;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLookupContinuation extends ContinuationImpl {
    public BooleanFlag config;
    public Object result;
    public int label;
    public final FlagSourceManager owner;

    public ConfigLookupContinuation(FlagSourceManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume while the low bits keep the pause point.
        label |= Integer.MIN_VALUE;
        return owner.awaitFlagValue(null, this);
    }
}
