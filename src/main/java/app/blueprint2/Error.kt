/*
 * Wraps a Content snapshot as its own parcelable MediaEvent variant.
 */
package app.blueprint2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(val content: Content) : MediaEvent
