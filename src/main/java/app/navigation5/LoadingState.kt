package app.navigation5

import kotlinx.parcelize.Parcelize

/**
 * Keeps the content behind a loading state so error handlers can restore it.
 */
@Parcelize
data class LoadingState(
    val content: ProfileUiState
) : UiState {
    /**
     * Prints "Loading" in place of the class name.
     */
    override fun toString(): String = "Loading(content=$content)"

    /** The profile held behind the loading state, under the name the view model reads. */
    val data: ProfileUiState get() = content
}
