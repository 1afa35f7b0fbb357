/*
 * Error value pairing a moderation action code with a warning title and message.
 */
package app.error3

import app.moderation.ModerationAction

data class SuspensionWarningError(
    override val errorCode: ModerationAction,
    val message: String,
    val title: String
) : ErrorWithCode()
