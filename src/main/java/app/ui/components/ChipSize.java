package app.ui.components;

public enum ChipSize {
    Default,
    Small,
    xSmall,
    xxSmall;

    /**
     * Built once from values() at class initialization. getEntries returns this same object on
     * every call.
     */
    private static final nx.a_2 ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return ENTRIES;
    }
}
