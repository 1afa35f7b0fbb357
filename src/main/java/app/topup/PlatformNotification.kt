/*
 * Immutable record of one platform notification, in which the token count, fallback text and both
 * timestamps may be absent.
 */
package app.topup

import app.util4.ResultUtils as AppHelpers

import java.time.ZonedDateTime

data class PlatformNotification(
    val id: Long,
    val type: AppHelpers,
    val tokens: Int?,
    val fallbackText: String?,
    val occurredAt: ZonedDateTime?,
    val createdAt: ZonedDateTime?,
)
