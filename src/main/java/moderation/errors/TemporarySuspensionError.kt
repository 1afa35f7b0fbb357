/*
 * Error carrying a moderation code and when the suspension ends.
 */
package moderation.errors

import app.policy.ModerationCode
import java.time.ZonedDateTime

data class TemporarySuspensionError(
    override val errorCode: ModerationCode, val endDate: ZonedDateTime,
) : AppError()
