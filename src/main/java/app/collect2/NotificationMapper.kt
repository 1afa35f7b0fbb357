/*
 * Converts one unseen-notification GraphQL record into a PlatformNotification. It reads optional
 * fields from an untyped metadata map and parses timestamps against a fixed list of formats.
 */
package app.collect2

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.config.DateFormats
import app.time.AppUtils
import app.topup.ElmeLinErrorState
import app.topup.ElmeLinSuccessState
import app.topup.Future
import app.topup.PlatformNotification
import java.time.format.DateTimeFormatter

object NotificationMapper {

    /**
     * The two java.time ISO formatters accept timestamps with and without a zone offset, and the
     * whole list is handed to AppUtils.parseDateTime for both dates.
     */
    val dateFormats = listOf(
        DateFormats.isoMillisOffsetFormat,
        DateFormats.isoMillisFormat,
        DateTimeFormatter.ISO_OFFSET_DATE_TIME,
        DateTimeFormatter.ISO_LOCAL_DATE_TIME);

          fun toNotification(notification: Android_GetUnseenUserNotificationsQuery.GetUnseenUserNotification): PlatformNotification {

        val metadata = notification.metadata
        // If metadata is not a Map, map is null, and occurredAt and tokens both end up null
        // instead of throwing.
        val map = metadata as? Map<String, Any>


        val occurredAt = map?.get("occurredAt")
        val parseOptional = (occurredAt as? String)


        val id = notification.id.toLong()
        val type = notification.type
        // Two known type strings map to singleton states, and any other string is kept as
        // Future(type) instead of failing.
        val t1 = when (type) {
            "GOOGLE_AUTO_TOPUP_SUCCESS" -> ElmeLinSuccessState
            "GOOGLE_AUTO_TOPUP_ERROR" -> ElmeLinErrorState
               else -> Future(type)
        }
        val c1 = map?.get("tokens") as? Number
        val c2 = c1?.toInt()
        val c3 =  notification.fallbackText
        val parseOptional2 = if (parseOptional != null) AppUtils.parseDateTime(parseOptional, dateFormats) else null
        val m3  = AppUtils.parseDateTime(notification.createdAt, dateFormats)

        return PlatformNotification(id, t1, c2, c3, parseOptional2, m3)

    }
}
