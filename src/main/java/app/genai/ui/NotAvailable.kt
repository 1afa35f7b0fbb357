/*
 * Parcelable availability status for the unavailable case, with an optional reason.
 */
package app.genai.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotAvailable(val reason: String?) : AvailabilityStatus()
