/*
 * Parcelable error UI state that wraps a full Content value.
 */
package app.blueprint3

import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val content: Content,
) : UiState {
    /**
     * The error state after a failed load of [content], as the explore view model builds it;
     * [throwable] is not kept in the saved state, where nothing reads it.
     */
    constructor(content: Content, throwable: Throwable) : this(content)
}
