/*
 * Gives three retry outcomes int codes 0 to 2, returned by getValue; for example, DO_NOT_RETRY
 * gives 2. The entries list is built once from values().
 */
package com.braze.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum RetryState {
    SDK_WILL_RETRY(0),
    INTEGRATOR_MAY_RETRY(1),
    DO_NOT_RETRY(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    RetryState(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
