/*
 * Treats log modes as bit flag sets: one mode includes another when it holds all of that mode's
 * bits, and both equality and the '|'-joined name list depend only on flags.
 */
package app.logging

public abstract class LogMode(public val flags: Int) {
    public fun includes(mode: LogMode): Boolean =
        (flags and mode.flags) == mode.flags

    final override fun equals(other: Any?): Boolean =
        other is LogMode && flags == other.flags

    public override fun hashCode(): Int = flags

    public override fun toString(): String =
        listOf<LogMode>(
            LogModeFlag.ALL,
            LogModeFlag.HEADERS,
            LogModeFlag.BODY,
            LogModeFlag.INFO,
        ).filter { includes(it) }.joinToString("|")

    public companion object
}
