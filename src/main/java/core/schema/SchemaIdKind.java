package core.schema;

public enum SchemaIdKind {
    ID,
    ANCHOR,
    DYNAMIC_ANCHOR,
    DEFINITIONS,
    COMPATIBILITY_DEFINITIONS;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final nx.a_2 $ENTRIES = uh.i_2.o(values());

    public static nx.a_2 getEntries() {
        return $ENTRIES;
    }
}
