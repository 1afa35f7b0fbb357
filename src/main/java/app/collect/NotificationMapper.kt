package app.collect

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import android.support.v4.media.session.b_2
import app.billing.GoogleElmeLinError
import app.billing.GoogleElmeLinSuccess
import app.billing.NotificationRecord
import app.billing.UnknownNotificationType
import app.model2.DateFormats
import java.time.format.DateTimeFormatter

val dateFormatters = listOf(
    DateFormats.compact,
    DateFormats.fallback,
    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
    DateTimeFormatter.ISO_LOCAL_DATE_TIME,
)

fun Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification.toDomain(): NotificationRecord {
    // If metadata isn't a map, occurredAt and tokenCount both stay null.
    val meta = metadata as? Map<String, Any?>
    val occurred = meta?.get("occurredAt") as? String
    // Any Number is truncated to an Int, so 12.7 becomes 12.
    val tokenCount = (meta?.get("tokens") as? Number)?.toInt()

    // An unrecognised type string is kept in UnknownNotificationType rather than rejected.
    val resolvedType = when (type) {
        "GOOGLE_AUTO_TOPUP_SUCCESS" -> GoogleElmeLinSuccess
        "GOOGLE_AUTO_TOPUP_ERROR" -> GoogleElmeLinError
        else -> UnknownNotificationType(type)
    }

    return NotificationRecord(
        id = id.toLong(),
        type = resolvedType,
        tokenCount = tokenCount,
        fallbackText = fallbackText,
        occurredAt = occurred?.let { b_2.t(it, dateFormatters) },
        createdAt = b_2.t(createdAt, dateFormatters),
    )
}
