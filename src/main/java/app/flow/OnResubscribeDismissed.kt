/*
 * A ResubscribeEvent holding one ZonedDateTime, compared by that timestamp.
 */
package app.flow

import java.time.ZonedDateTime

data class OnResubscribeDismissed(
    @JvmField val latestCancellation: ZonedDateTime
) : ResubscribeEvent
