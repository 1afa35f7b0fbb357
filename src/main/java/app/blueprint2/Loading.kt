/*
 * Carries a Content snapshot as a separate parcelable MediaEvent variant, shaped like Error.
 */
package app.blueprint2

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : MediaEvent
