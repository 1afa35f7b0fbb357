/*
 * Maps one unseen-notification record from the query into a PlatformNotification. The kind comes
 * from the type string. Token count and occurrence time are read from the untyped metadata map.
 * Both timestamps are parsed with the shared formatter list.
 */
package app.flow

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.interop.AppUtils
import app.text.listOfElements
import app.topup.FutureValue
import app.topup.GoogleElmeLinError
import app.topup.GoogleElmeLinSuccess
import app.topup.PlatformNotification
import config.DateFormat2
import java.time.format.DateTimeFormatter

/**
 * The formatters are handed to AppUtils.parseDateTime in this order, with the two app-specific
 * formats listed first.
 */
private val formatters = listOfElements(
    DateFormat2.primary,
    DateFormat2.secondary,
    DateTimeFormatter.ISO_OFFSET_DATE_TIME,
    DateTimeFormatter.ISO_LOCAL_DATE_TIME,
)

/** Converts GraphQL notification DTO into the app-level notification model. */
fun Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification.toNotification(): PlatformNotification {

    // If metadata is not a map, both `data` and `nextCycle` come out null, and no exception is
    // thrown.
    val metadata = this.metadata as? Map<*, *>

    return PlatformNotification(
        id = this.id.toLong(),
        kind = when (this.type) {

            "GOOGLE_AUTO_TOPUP_SUCCESS" -> GoogleElmeLinSuccess

            "GOOGLE_AUTO_TOPUP_ERROR" -> GoogleElmeLinError

            else -> FutureValue(this.type)

        },
        data = (metadata?.get("tokens") as? Number)?.toInt(),
        action = this.fallbackText,
        nextCycle = (metadata?.get("occurredAt") as? String)?.let {
            // Only a String occurredAt is parsed; any other value leaves nextCycle null.
            AppUtils.parseDateTime(
                input = it,
                formatters = formatters,
            )
        },
        createdAt = AppUtils.parseDateTime(
            input = this.createdAt,
            formatters = formatters,
        ),
    )

}
