/*
 * Six levels, from `NONE` at ordinal 0 up to `TRACE` at ordinal 5.
 */
package app.logging;

/**
 * Logging levels.
 */
public enum LogLevel {
    NONE,
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
