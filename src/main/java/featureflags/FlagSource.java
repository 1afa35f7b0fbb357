package featureflags;

public enum FlagSource {
    REMOTE,
    CACHED,
    DEFAULT;

    /**
     * Built once from values() when the class loads and shared by every getEntries call.
     */
    private static final nx.a_2 $ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return $ENTRIES;
    }
}
