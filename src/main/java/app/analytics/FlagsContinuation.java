/*
 * Suspension frame for FeatureFlagRepository.getFlagValue, holding an AbstractPrimitiveHolder in
 * session across suspensions; invokeSuspend records the resumed value, sets the sign bit of label
 * and calls getFlagValue(null, this).
 */
package app.analytics;

import app.config.AbstractPrimitiveHolder;
import kotlin.coroutines.Continuation;

public final class FlagsContinuation extends aw.c_2 {
    public final FeatureFlagRepository owner;
    public int label;
    public AbstractPrimitiveHolder session;
    public Object result;

    public FlagsContinuation(FeatureFlagRepository featureFlagRepository, Continuation continuation) {
        super(continuation);
        this.owner = featureFlagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFlagValue(null, this);
    }
}
