package app.model4;

import enumutil.EnumEntriesFactory;

public enum MediaKind {
    IMAGE_OR_VIDEO,
    BLUEPRINT;
    
    /**
     * entries is built from values(), which lists constants in declaration order.
     */
    private static final nx.a_2 entries = EnumEntriesFactory.createEntries(values());
    
    public static nx.a_2 getEntries() {
        return entries;
    }
}
