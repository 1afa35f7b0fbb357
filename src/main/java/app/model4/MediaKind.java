/*
 * Two media kinds with no extra data; their entries list is built once when the class initializes.
 */
package app.model4;

import kotlin.enums.EnumEntriesKt;

public enum MediaKind {
    IMAGE_OR_VIDEO,
    BLUEPRINT;
    
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
