/*
 * Resubscribe event raised on dismissal, carrying the latest cancellation time.
 */
package app.di

import java.time.ZonedDateTime

data class OnResubscribeDismissed(val latestCancellation: ZonedDateTime) : ResubscribeEvent
