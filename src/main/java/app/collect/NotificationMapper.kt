/*
 * Converts a raw query item into a NotificationRecord, reading optional fields from its untyped
 * metadata map and resolving its type string.
 */
package app.collect

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.interop.AppUtils
import app.topup.ElmeLinErrorState as GoogleElmeLinError
import app.topup.ElmeLinSuccessState as GoogleElmeLinSuccess
import app.topup.PlatformNotification as NotificationRecord
import app.topup.Future as UnknownNotificationType
import config.DateFormat2 as DateFormats
import java.time.format.DateTimeFormatter

/**
 * Formats passed to AppUtils.parseDateTime for both timestamps: the two app formats, then ISO with
 * offset, then ISO local.
 */
val dateFormatters = listOf(
    DateFormats.primary,
    DateFormats.secondary,
    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
    DateTimeFormatter.ISO_LOCAL_DATE_TIME,
)

fun Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification.toDomain(): NotificationRecord {
    val meta = metadata as? Map<String, Any?>
    val occurred = meta?.get("occurredAt") as? String
    // Any Number is truncated to Int, so 5.0 becomes 5. A missing or non-number value, or metadata
    // that is not a map, gives null.
    val tokenCount = (meta?.get("tokens") as? Number)?.toInt()

    // Unrecognised strings keep their text, e.g. "PROMO" becomes UnknownNotificationType("PROMO").
    val resolvedType = when (type) {
        "GOOGLE_AUTO_TOPUP_SUCCESS" -> GoogleElmeLinSuccess.instance
        "GOOGLE_AUTO_TOPUP_ERROR" -> GoogleElmeLinError.instance
        else -> UnknownNotificationType(type)
    }

    return NotificationRecord(
        id = id.toLong(),
        type = resolvedType,
        tokens = tokenCount,
        fallbackText = fallbackText,
        occurredAt = occurred?.let { AppUtils.parseDateTime(it, dateFormatters) },
        createdAt = AppUtils.parseDateTime(createdAt, dateFormatters),
    )
}
