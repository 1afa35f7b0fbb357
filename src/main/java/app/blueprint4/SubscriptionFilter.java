/*
 * Two-value filter, All or Paid, with an entries list built once from values() and a shared
 * companion instance.
 */
package app.blueprint4;

public enum SubscriptionFilter {
    All,
    Paid;

    private static final kotlin.enums.EnumEntries<SubscriptionFilter> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final SubscriptionFilterCompanion Companion = new SubscriptionFilterCompanion();

    public static kotlin.enums.EnumEntries<SubscriptionFilter> getEntries() {
        return $ENTRIES;
    }
}
