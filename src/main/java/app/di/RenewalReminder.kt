/*
 * The reminder the main screen shows before a subscription renews: its text and the renewal it
 * refers to.
 */
package app.di

import app.core2.UiText
import java.time.ZonedDateTime

/** A renewal reminder: [text] to show, about the renewal due at [renewsAt]. */
data class RenewalReminder(val text: UiText, val renewsAt: ZonedDateTime)
