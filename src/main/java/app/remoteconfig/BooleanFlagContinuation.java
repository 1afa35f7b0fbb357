/*
 * Holds the paused state of FeatureFlagRepository.booleanFlagUpdates between suspensions,
 * including the BooleanFlag kept in L$0.
 */
package app.remoteconfig;

import app.flags.BooleanFlag;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanFlagContinuation extends ContinuationImpl {
    public BooleanFlag L$0;
    public Object result;
    public int label;
    public final FeatureFlagRepository owner;

    public BooleanFlagContinuation(FeatureFlagRepository owner, ContinuationImpl continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells booleanFlagUpdates it is being resumed, so it reuses this
        // object and reads back its saved state.
        this.label = this.label | Integer.MIN_VALUE;
        return owner.booleanFlagUpdates(null, this);
    }
}
