package app.presets;

public enum HintStatus {
    ADD_HINT,
    MAX_REACHED,
    PROGRESS;

    /**
     * Built once from values(), so entries keep declaration order: ADD_HINT, MAX_REACHED,
     * PROGRESS.
     */
    private static final app.enums.EntryList entries = app.util.EnumEntriesFactory.entriesOf(values());

    public static app.enums.EntryList getEntries() {
        return entries;
    }
}
