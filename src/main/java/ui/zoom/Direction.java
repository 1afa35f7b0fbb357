/*
 * Four directions, plus an entries object that is built once from values() and returned by
 * getEntries.
 */
package ui.zoom;

/**
 * Enumeration specifying a direction.
 */
public enum Direction {
    Up,
    Down,
    Left,
    Right;

    private static final mx.a_2 $ENTRIES = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return $ENTRIES;
    }
}
