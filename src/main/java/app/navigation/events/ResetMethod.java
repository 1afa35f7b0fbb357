/*
 * The two reset methods, Email and Password. getEntries returns one cached EnumEntries list
 * instead of a new array on every call.
 */
package app.navigation.events;

public enum ResetMethod {
    Email,
    Password;

    private static final kotlin.enums.EnumEntries<ResetMethod> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static final kotlin.enums.EnumEntries<ResetMethod> getEntries() { return $ENTRIES; }
}
