package app.generation5;

public enum ShareAction2 {
    Save,
    Share,
    Copy;

    /**
     * Built once from values() at class load. getEntries returns this same instance.
     */
    private static final nx.a_2 ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return ENTRIES;
    }
}
