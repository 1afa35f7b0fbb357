/*
 * Two environments, with an entries object built once from values() and returned unchanged by
 * getEntries.
 */
package app.model2;

@SuppressWarnings("unused")
public enum Environment {
    Production,
    Development;

    private static final kotlin.enums.EnumEntries<Environment> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<Environment> getEntries() {
        return ENTRIES;
    }
}
