/*
 * Parcelable loading state that wraps the form Content it replaces.
 */
package app.auth.flow

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Loading(
    val content: Content,
) : UiState
