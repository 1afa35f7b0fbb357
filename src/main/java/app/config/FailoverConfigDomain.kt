/*
 * A failover window: it is valid when the id is non-blank and the start is after the epoch, and
 * active at any time between start and end inclusive.
 */
package app.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.ZonedDateTime

@Parcelize
data class FailoverConfigDomain(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
) : Parcelable {

    fun isValid() = !id.isBlank() && startDateTime.toInstant().epochSecond > 0

    fun isActiveAt(currentTime: ZonedDateTime): Boolean {
        return currentTime <= endDateTime && currentTime >= startDateTime
    }

}
