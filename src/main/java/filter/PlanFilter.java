/*
 * Two plan filter choices, All and Paid. The class also holds an EnumEntries list built once and a
 * shared AccessTierCompanion instance.
 */
package filter;

public enum PlanFilter {
    All,
    Paid;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final AccessTierCompanion Companion = new AccessTierCompanion();
}
