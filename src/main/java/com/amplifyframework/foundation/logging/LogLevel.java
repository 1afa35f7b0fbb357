/*
 * Declares six log levels, Verbose through None, with a shared entries list built once from
 * values().
 */
package com.amplifyframework.foundation.logging;

import io.sentry.config.a_2;

import enums.EnumEntries;

public enum LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    None;

    private static final EnumEntries entries = a_2.w(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
