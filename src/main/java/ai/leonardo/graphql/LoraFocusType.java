package ai.leonardo.graphql;

import j5.G0_2;

import ma.a_2;

public enum LoraFocusType {
    Character("Character"),
    General("General");

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final a_2 ENTRIES = G0_2.l(values());
    private final String rawValue;

    LoraFocusType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * Equals the constant's name for every value declared here.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
