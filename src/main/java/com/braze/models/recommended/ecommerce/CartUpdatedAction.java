/*
 * Names the kinds of cart update, each carrying the lowercase string that getWireValue returns,
 * such as ADD giving add. The entries list is built once at class load from values().
 */
package com.braze.models.recommended.ecommerce;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CartUpdatedAction {
    REPLACE("replace"),
    ADD("add"),
    REMOVE("remove");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String wireValue;

    CartUpdatedAction(String str) {
        this.wireValue = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getWireValue() {
        return this.wireValue;
    }
}
