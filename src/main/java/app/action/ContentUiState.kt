/*
 * Sheet state: visibility and the chosen star count, which is null until a star is tapped.
 */
package app.action

import base.UiState
import kotlinx.parcelize.Parcelize

sealed interface CalroRelBottomSheetUiState : UiState {

    @Parcelize
    data class Content(
        val isVisible: Boolean,
        val selectedRating: Int?
    ) : CalroRelBottomSheetUiState
}
