/*
 * Subscription plans listed from lowest to highest. The feature checks compare declaration order,
 * and getOrder maps each plan to a float rank.
 */
package app.model2;

@SuppressWarnings("unused")
public enum Plan2 implements Comparable<Plan2> {
    Free,
    FreePlus,
    Basic,
    Standard,
    Pro;

    private static final kotlin.enums.EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final boolean getCanUseImageRelaxedQueue() {
        // Enum compareTo uses declaration order, so only Standard and Pro return true, while Free,
        // FreePlus and Basic return false. Reordering the constants changes these checks.
        return this.compareTo(Standard) >= 0;
    }

    public final boolean getCanUseVideoRelaxedQueue() {
        // Only Pro passes, since it is the last constant.
        return this.compareTo(Pro) >= 0;
    }

    public final boolean getCanUseCreateVariantRelaxedQueue() {
        return this.compareTo(Pro) >= 0;
    }

    public final float getOrder() {
        // Each value equals the constant's ordinal; for example, Basic gives 2.0F. The default
        // branch is not reached by the five listed constants.
        switch (this) {
            case Free -> {
                return 0.0F;
            }

            case FreePlus -> {
                return 1.0F;
            }

            case Basic -> {
                return 2.0F;
            }

            case Standard -> {
                return 3.0F;
            }

            case Pro -> {
                return 4.0F;
            }

            default -> throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
