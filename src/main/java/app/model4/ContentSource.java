package app.model4;

import enumutil.EnumEntriesFactory;

public enum ContentSource {
    /**
     * Constant names differ from raw values: Generated carries "GENERATED". So name() and
     * getRawValue() are not interchangeable.
     */
    Generated("GENERATED"),
    Uploaded("UPLOADED");
    
    private final String rawValue;
    
    public final String getRawValue() {
        return rawValue;
    }
    
    ContentSource(String rawValue) {
        this.rawValue = rawValue;
    }
    
    public static final SourceTypeParser Companion = new SourceTypeParser();
    
    private static final nx.a_2 entries = EnumEntriesFactory.createEntries(values());
    
    public static nx.a_2 getEntries() {
        return entries;
    }
}
