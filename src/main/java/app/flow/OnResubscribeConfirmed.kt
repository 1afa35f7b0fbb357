/*
 * Resubscribe event carrying the latest cancellation time as a ZonedDateTime.
 */
package app.flow

import java.time.ZonedDateTime

data class OnResubscribeConfirmed(
    val latestCancellation: ZonedDateTime
) : ResubscribeEvent
