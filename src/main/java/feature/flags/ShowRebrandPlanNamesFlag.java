/*
 * Defines one boolean feature flag keyed by show-rebrand-plan-names, with the value true. Equality
 * holds for any instance of the class, and the hash code is constant, so instances are
 * interchangeable as map keys.
 */
package feature.flags;

public final class ShowRebrandPlanNamesFlag extends FeatureFlag3 {
    public static final ShowRebrandPlanNamesFlag SHOW_REBRAND_PLAN_NAMES = new ShowRebrandPlanNamesFlag("show-rebrand-plan-names", true);

    public ShowRebrandPlanNamesFlag(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ShowRebrandPlanNamesFlag);
    }

    @Override
    public final int hashCode() {
        return 1004613669;
    }

    @Override
    public final String toString() {
        return "ShowRebrandPlanNames";
    }
}
