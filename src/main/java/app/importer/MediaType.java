/*
 * Media kinds a tab can show, image or video; getEntries returns both in declaration order.
 */
package app.importer;

import kotlin.enums.EnumEntries;

import app.network3.CompatUtils;

public enum MediaType {
    IMAGE,
    VIDEO;

    private static final /* synthetic */ EnumEntries $ENTRIES = CompatUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
