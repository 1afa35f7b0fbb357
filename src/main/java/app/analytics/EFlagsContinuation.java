/*
 * Suspension frame for FeatureFlagRepository.observeFlagChanges, keeping a FeatureFlag2 in config;
 * on resume it stores the value, sets label's sign bit and calls observeFlagChanges(null, this).
 */
package app.analytics;

import feature.flags.FeatureFlag2;

public final class EFlagsContinuation extends aw.c_2 {
    public FeatureFlag2 config;
    public final FeatureFlagRepository owner;
    public Object result;
    public int label;

    public EFlagsContinuation(FeatureFlagRepository featureFlagRepository, aw.c_2 arc) {
        super(arc);
        this.owner = featureFlagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.observeFlagChanges(null, this);
    }
}
