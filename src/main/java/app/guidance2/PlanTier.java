package app.guidance2;

/**
 * Subscription plan tier.
 */
public enum PlanTier {
    /**
     * Declaration order Free, FreePlus, Basic, Standard, Pro is the ranking that the compareTo
     * checks below depend on, so reordering changes who may use each queue.
     */
    Free,
    FreePlus,
    Basic,
    Standard,
    Pro;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(PlanTier.values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    public final boolean getCanSpendAllTokenKinds() {
        // True for every tier except Free, FreePlus included.
        return this != PlanTier.Free;
    }

    public final boolean getCanUseCreateVariantRelaxedQueue() {
        // Enum compareTo subtracts ordinals, so only Pro gives a result of 0 or more, for example
        // Standard is 3 minus 4, which is -1 and so false.
        return compareTo(PlanTier.Pro) >= 0;
    }

    public final boolean getCanUseImageRelaxedQueue() {
        // Standard and Pro pass, for example Basic gives 2 minus 3, which is -1 and so false.
        return compareTo(PlanTier.Standard) >= 0;
    }

    public final boolean getCanUseVideoRelaxedQueue() {
        return compareTo(PlanTier.Pro) >= 0;
    }

    public final float getOrder() {
        // Returns the declaration index as a float, 0 for Free through 4 for Pro; the five cases
        // cover every constant, so the default branch is reached by none of them.
        switch (this) {
            case Free:
                return 0.0F;
            case FreePlus:
                return 1.0F;
            case Basic:
                return 2.0F;
            case Standard:
                return 3.0F;
            case Pro:
                return 4.0F;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
