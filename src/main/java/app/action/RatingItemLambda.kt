/*
 * Draws one star button and reports its 1-based rating when tapped.
 */
package app.action

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.LeoButtonStyle
import components.LeoTertiaryButton
import theme.LeonardoTheme

@Composable
internal fun RatingItemLambda(
    index: Int,
    selectedRating: Int?,
    onEvent: (CalroRelBottomSheetUiEvent) -> Unit
) {
    // Stars with an index below the rating are filled, so rating 3 fills indices 0, 1 and 2, and
    // null fills none.
    val filled: Boolean = selectedRating != null && index < selectedRating

    // Keyed on index and onEvent, so each star keeps a stable callback across recompositions.
    val onClick: () -> Unit = remember(index, onEvent) {
        {
            onEvent(
                CalroRelBottomSheetUiEvent.UserEvents.UserChangedRating(index + 1)
            )
        }
    }
    LeoTertiaryButton(
        Modifier,
        LeoButtonStyle(6, 16, null, 8, 32, 48, LeonardoTheme.typography.body.small.semiBold),
        null,
        null,
        null,
        null,
        onClick
    ) {
        StarIconLambda(
            filled = filled,
            index = index
        )
    }
}
