/*
 * The format constants the entry helpers read; NavGraphConfigurator kind 3 reads defaultFormat
 * before it converts an entry's value.
 */
package app.entries

/** Formats for [Entry] values. */
object EntryFormats {
    /** The format used when none is given; the call site reads it but passes nothing on. */
    @JvmStatic
    val defaultFormat: String = "default"
}
