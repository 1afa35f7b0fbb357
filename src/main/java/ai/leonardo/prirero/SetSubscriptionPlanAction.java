/*
 * An action carrying a subscription plan and three capability flags, with value equality across
 * all four fields. equals, hashCode and toString each read the fields in the same order: plan
 * first, then the legacy-premium, any-model and auto-only flags.
 */
package ai.leonardo.prirero;

import app.config.ExpressionHelpers;

import app.format.PlanTier;

import zs.Action;

public final class SetSubscriptionPlanAction extends Action {
    public final boolean canGenerateWithAnyModel;
    public final boolean hasLegacyPremiumFeatures;
    public final boolean isAutoOnly;
    public final PlanTier subscriptionPlan;

    /**
     * Parameter order matches the field order used by equals and toString, not the field
     * declaration order, so callers must pass the plan first and then the three flags in this
     * sequence.
     */
    public SetSubscriptionPlanAction(PlanTier planTier, boolean hasLegacyPremiumFeatures, boolean canGenerateWithAnyModel, boolean isAutoOnly) {
        this.subscriptionPlan = planTier;
        this.hasLegacyPremiumFeatures = hasLegacyPremiumFeatures;
        this.canGenerateWithAnyModel = canGenerateWithAnyModel;
        this.isAutoOnly = isAutoOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SetSubscriptionPlanAction)) {
            return false;
        }

        // The plan is compared by reference with !=, not with equals, before the flags are
        // checked.
        if(this.subscriptionPlan != ((SetSubscriptionPlanAction)other).subscriptionPlan) {
            return false;
        }

        if(this.hasLegacyPremiumFeatures != ((SetSubscriptionPlanAction)other).hasLegacyPremiumFeatures) {
            return false;
        }

        if(this.canGenerateWithAnyModel != ((SetSubscriptionPlanAction)other).canGenerateWithAnyModel) {
            return false;
        }

        if(this.isAutoOnly != ((SetSubscriptionPlanAction)other).isAutoOnly) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The plan's hash is multiplied by 31 (0x1F) and then folded together with the two flags
        // through combineHash; a null subscriptionPlan would throw NullPointerException here.
        int hash = ExpressionHelpers.combineHash(ExpressionHelpers.combineHash(subscriptionPlan.hashCode() * 0x1F, 31, hasLegacyPremiumFeatures), 31, canGenerateWithAnyModel);
        // isAutoOnly is added last as 1231 for true or 1237 for false.
        return Boolean.hashCode(isAutoOnly) + hash;
    }

    @Override
    public final String toString() {
        return "SetSubscriptionPlan(subscriptionPlan=" + this.subscriptionPlan + ", hasLegacyPremiumFeatures=" + this.hasLegacyPremiumFeatures + ", canGenerateWithAnyModel=" + this.canGenerateWithAnyModel + ", isAutoOnly=" + this.isAutoOnly + ')';
    }
}
