/*
 * Holds the paused state of FeatureFlagRepository.flagUpdates, keeping the FeatureFlag2 being
 * processed in L$0 between suspensions.
 */
package app.remoteconfig;

import app.flags.FeatureFlag2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagUpdatesContinuation extends ContinuationImpl {
    public FeatureFlag2 L$0;
    public Object result;
    public int label;
    public final FeatureFlagRepository owner;

    public FlagUpdatesContinuation(FeatureFlagRepository owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, flagUpdates recognises this object as its own and resumes at the
        // saved label.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.flagUpdates(null, this);
    }
}
