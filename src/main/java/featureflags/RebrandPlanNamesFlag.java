/*
 * Boolean feature flag with a shared INSTANCE defaulting to true. Because equals depends only on
 * the class, all instances are equal. hashCode returns one constant, so hashed collections treat
 * every instance as the same key.
 */
package featureflags;

public final class RebrandPlanNamesFlag extends BooleanFlag {

    public static final RebrandPlanNamesFlag INSTANCE = new RebrandPlanNamesFlag("show-rebrand-plan-names", true);

    public RebrandPlanNamesFlag(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RebrandPlanNamesFlag)) {
            return false;
        }
        return true;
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
