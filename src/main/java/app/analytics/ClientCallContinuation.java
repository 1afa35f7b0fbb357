/*
 * Suspension frame for FeatureFlagRepository.resolveFlagAsync, keeping a FeatureFlag3 in config;
 * resuming stores the value, sets label's sign bit and calls resolveFlagAsync again with a null
 * first argument and this frame.
 */
package app.analytics;

import feature.flags.FeatureFlag3;

public final class ClientCallContinuation extends aw.c_2 {
    public FeatureFlag3 config;
    public final FeatureFlagRepository owner;
    public Object result;
    public int label;

    public ClientCallContinuation(FeatureFlagRepository featureFlagRepository, aw.c_2 arc) {
        super(arc);
        this.owner = featureFlagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveFlagAsync(null, this);
    }
}
