/*
 * Parcelable loading state that still carries a full content state.
 */
package app.generation

import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val content: ContentState
) : StateSource
