package app.navigation.events;

public enum ResetMethod {
    Email,
    Password;

    /**
     * Built once from values(), which lists Email before Password.
     */
    private static final nx.a_2 $ENTRIES = uh.i_2.o(values());

    public static final nx.a_2 getEntries() { return $ENTRIES; }
}
