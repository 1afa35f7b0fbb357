/*
 * Two content origins, each mapped to an uppercase raw string, with a companion parser and entries
 * built once.
 */
package app.model4;

import kotlin.enums.EnumEntriesKt;

public enum ContentSource {
    Generated("GENERATED"),
    Uploaded("UPLOADED");
    
    private final String rawValue;
    
    public final String getRawValue() {
        return rawValue;
    }
    
    ContentSource(String rawValue) {
        this.rawValue = rawValue;
    }
    
    /**
     * Built eagerly with the enum, before any lookup.
     */
    public static final SourceTypeParser Companion = new SourceTypeParser();
    
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
