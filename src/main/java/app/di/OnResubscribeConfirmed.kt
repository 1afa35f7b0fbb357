/*
 * Resubscribe event carrying the latest cancellation time when the user confirms.
 */
package app.di

import java.time.ZonedDateTime

data class OnResubscribeConfirmed(val latestCancellation: ZonedDateTime) : ResubscribeEvent
