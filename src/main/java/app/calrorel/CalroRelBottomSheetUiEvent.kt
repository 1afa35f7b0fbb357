/*
 * The events of the pre-prompt rating sheet (CalroRelScreen.kt), which ReviewPromptViewModel.onEvent
 * takes: a star's rating (OnRatingSelected) or the dismiss button (Dismissed).
 */
package app.calrorel

/** An event of the pre-prompt rating sheet. */
interface CalroRelBottomSheetUiEvent {

    /** The dismiss button: the sheet closes without a rating. */
    object Dismissed : CalroRelBottomSheetUiEvent
}
