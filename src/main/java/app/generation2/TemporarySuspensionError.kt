/*
 * Data-class error carrying an error code and the zoned date-time when the suspension ends.
 */
package app.generation2

import java.time.ZonedDateTime
import m3.ErrorCode

data class TemporarySuspensionError(
    override val errorCode: ErrorCode,
    val endDate: ZonedDateTime,
) : BaseError()
