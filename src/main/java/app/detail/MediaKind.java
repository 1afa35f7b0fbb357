/*
 * Three media kinds, with an entries list built once from values() through CompatUtils.
 */
package app.detail;

import app.network3.CompatUtils;

import kotlin.enums.EnumEntries;

public enum MediaKind {
    PROMPT,
    SECTION,
    STATIC;

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
