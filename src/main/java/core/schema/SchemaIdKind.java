/*
 * Lists the kinds of schema identifiers: id, anchor, dynamic anchor, definitions and compatibility
 * definitions.
 */
package core.schema;

public enum SchemaIdKind {
    ID,
    ANCHOR,
    DYNAMIC_ANCHOR,
    DEFINITIONS,
    COMPATIBILITY_DEFINITIONS;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
