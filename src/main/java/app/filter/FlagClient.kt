/*
 * The one-off event a reference picker sends to its screen when an upload it made was blocked by
 * moderation while the picker could not reopen.
 */
package app.filter

/** Tells the picker's screen that its upload was blocked and the account was flagged. */
object FlagClient : FenveLiaEvent {
    override fun toString(): String = "FlagClient"
}
