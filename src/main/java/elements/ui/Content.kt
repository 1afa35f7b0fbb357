/*
 * Parcelable elements-screen state; hasInitialisationApiError switches the screen from grid and
 * footer to the error view.
 */
package elements.ui

import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val elementItems: Set<ElementItem> = emptySet(),
    val snackbarState: SnackbarState? = null,
    val showMultipleWarning: Boolean = false,
    val hasInitialisationApiError: Boolean = false,
) : SheetItemScope
