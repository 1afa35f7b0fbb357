package app.billing.ui

import kotlinx.parcelize.Parcelize

/**
 * Parcelable [Loading] with [content].
 */
@Parcelize
data class Loading(val content: Content) : ScreenState
