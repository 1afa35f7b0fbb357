package app.guidance2;

public enum Environment2 {
    Production,
    Development;

    /**
     * Built once from values() during class initialization, so every getEntries call returns the
     * same object.
     */
    private static final bw.a_2 $ENTRIES = ql.g_2.k(Environment2.values());

    public static bw.a_2 getEntries() {
        return $ENTRIES;
    }
}
