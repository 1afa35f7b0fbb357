/*
 * Declares six log levels, Verbose through None, with a shared entries list built once from
 * values().
 */
package com.amplifyframework.foundation.logging;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    None;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
