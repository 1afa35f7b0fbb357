/*
 * Parcelable error UI state that wraps a full Content value.
 */
package app.blueprint3

import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val content: Content,
) : UiState
