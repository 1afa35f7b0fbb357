/*
 * Marks whether an analytics event was enqueued or flushed. Each constant carries a fixed int code
 * read through getValue: ENQUEUED is 0 and FLUSHED is 1.
 */
package com.braze.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AnalyticsAction {
    ENQUEUED(0),
    FLUSHED(1);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    AnalyticsAction(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
