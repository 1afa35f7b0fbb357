/*
 * Error value pairing a moderation action code with the time a suspension ends.
 */
package app.error3

import app.moderation.ModerationAction
import java.time.ZonedDateTime

data class TemporarySuspensionError(override val errorCode: ModerationAction, val endDate: ZonedDateTime) : ErrorWithCode()
