/*
 * Parcelable view state that wraps a full Content value.
 */
package app.blueprints.overview

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(val content: Content) : ViewState
