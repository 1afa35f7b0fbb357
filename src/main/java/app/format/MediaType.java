package app.format;

public enum MediaType {
    Image,
    Video;

    /**
     * Built once from values(), so it follows declaration order: Image first, then Video.
     */
    private static final nx.a_2 $ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return $ENTRIES;
    }
}
