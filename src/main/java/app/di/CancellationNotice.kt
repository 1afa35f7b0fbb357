/*
 * The notice the main screen shows for a canceled subscription.
 */
package app.di

import java.time.ZonedDateTime

/**
 * A canceled subscription's notice: [beforeRenewal] is true while the current time is still
 * before [renewsAt], the date the subscription would have renewed.
 */
data class CancellationNotice(val beforeRenewal: Boolean, val renewsAt: ZonedDateTime)
