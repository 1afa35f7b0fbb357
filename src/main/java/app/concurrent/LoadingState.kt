/*
 * Wraps the last content state so it can still be drawn beneath a loading overlay.
 */
package app.concurrent

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoadingState(
    val content: ContentState
) : FlowUiState {
    override fun toString(): String = "Loading(content=$content)"
}
