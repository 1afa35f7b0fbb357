package app.billing3;

import nx.a_2;
import uh.i_2;

public enum PlanChangeType {
    /**
     * type is a separate string, so renaming a constant leaves the value a caller sees unchanged.
     */
    UPGRADE("UPGRADE"),
    DOWNGRADE("DOWNGRADE"),
    SAME("SAME");

    public static final PageItem Companion = new PageItem();
    private static final a_2 $ENTRIES = i_2.o(values());
    private final String type;

    PlanChangeType(String type) {
        this.type = type;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
