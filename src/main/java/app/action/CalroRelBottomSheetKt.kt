/*
 * Shows the star-rating sheet while the view model's state says it is visible, and keeps it on
 * screen until that state turns it off. CalroRelBottomSheet collects the state and forwards
 * events. CalroRelBottomSheetView drives a modal sheet whose showing and hiding are steered only
 * by that state.
 */
package app.action

import androidx.compose.animation.core.updateTransition
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.BaseViewModelEffects
import designsystem.LeoModalBottomSheet

@Composable
fun CalroRelBottomSheet(
    viewModel: CalroRelViewModel = hiltViewModel()
) {
    BaseViewModelEffects(viewModel)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // Content is the only variant of the sealed state, so this when covers every case.
    when (uiState.value) {
        is CalroRelBottomSheetUiState.Content -> CalroRelBottomSheetView(
            content = uiState.value as CalroRelBottomSheetUiState.Content,
            onEvent = viewModel::onEvent
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalroRelBottomSheetView(
    content: CalroRelBottomSheetUiState.Content,
    onEvent: (CalroRelBottomSheetUiEvent) -> Unit
) {
    val isVisible = content.isVisible

    // The sheet refuses to be hidden until this flag is set
    val ratingState = remember { mutableStateOf(false) }
    // The transition's currentState trails its target until the star crossfades finish, and the
    // hide step below waits on that.
    val ratingTransition = updateTransition(content.selectedRating, label = "star_rating")
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value -> value != SheetValue.Hidden || ratingState.value }
    )

    // Once the state says hidden and the sheet has finished hiding, nothing is drawn.
    if (!isVisible && !sheetState.isVisible) {
        return
    }

    // This effect restarts when visibility changes or the rating transition settles. Showing
    // clears the flag, so swipes cannot hide the sheet. Hiding first waits until the crossfade
    // reaches its target, then sets the flag, because confirmValueChange would otherwise refuse
    // Hidden.
    LaunchedEffect(isVisible, ratingTransition.currentState) {
        if (content.isVisible) {
            ratingState.value = false
            sheetState.show()
        } else if (ratingTransition.currentState == ratingTransition.targetState) {
            ratingState.value = true
            sheetState.hide()
        }
    }

    // Dismiss requests and back presses are ignored, so only the effect above closes the sheet.
    LeoModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = {},
        showDragHandle = false,
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        CalroRelContentLambda(ratingTransition, onEvent)
    }
}
