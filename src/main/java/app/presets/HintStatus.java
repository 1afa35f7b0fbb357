/*
 * Three hint states, which getEntries exposes in declaration order: ADD_HINT, MAX_REACHED,
 * PROGRESS.
 */
package app.presets;

public enum HintStatus {
    ADD_HINT,
    MAX_REACHED,
    PROGRESS;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
