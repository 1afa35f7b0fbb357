/*
 * Single-constant enum whose entries list is built once from values() and shared by getEntries.
 */
package app.generation4;

import app.network3.CompatUtils;
import kotlin.enums.EnumEntries;

public enum ImageKind {
    Image;

    private static final EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
