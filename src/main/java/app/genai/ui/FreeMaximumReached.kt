/*
 * Parcelable singleton with no payload, one variant of AvailabilityStatus.
 */
package app.genai.ui

import kotlinx.parcelize.Parcelize

@Parcelize
data object FreeMaximumReached:AvailabilityStatus()
