/*
 * Holds the rating sheet's state and reacts to its events. On creation it collects review events
 * from PlayInAppReviewManager and copies each value into isVisible. Rating taps replace
 * selectedRating, and the skip event is recorded through ReviewPromptRepository. State is kept in
 * a SavedStateStore built on the SavedStateHandle, with a fixed key and a hidden, unrated default.
 */
package app.action

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import review.PlayInAppReviewManager
import reviewprompt.ReviewPromptRepository
import reviewprompt.ReviewPromptSettings
import reviewrequest.ReviewRequest
import savedstate.SavedStateStore

@HiltViewModel
class CalroRelViewModel @Inject constructor(
    private val playInAppReviewManager: PlayInAppReviewManager,
    private val reviewPromptSettings: ReviewPromptSettings,
    private val reviewPromptRepository: ReviewPromptRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CalroRelBottomSheetUiState>() {

    private var reviewRequest: ReviewRequest? = null

    override val stateStore = SavedStateStore<CalroRelBottomSheetUiState>(
        savedStateHandle,
        viewModelScope,
        "pre-prompt-review-ui-state",
        CalroRelBottomSheetUiState.Content(false, null)
    )

    init {
        viewModelScope.launch {
            // collectLatest drops an unfinished update when a newer visibility value arrives. Any
            // non-Content state is left as it is.
            playInAppReviewManager.reviewEvents.collectLatest { isVisible ->
                stateStore.update { state ->
                    if (state is CalroRelBottomSheetUiState.Content) {
                        state.copy(isVisible = isVisible)
                    } else {
                        state
                    }
                }
            }
        }
    }

    fun onEvent(event: CalroRelBottomSheetUiEvent) {
        // Events other than the rating change and the skip are ignored.
        when (event) {
            is CalroRelBottomSheetUiEvent.UserEvents.UserChangedRating -> stateStore.update { state ->
                if (state is CalroRelBottomSheetUiState.Content) {
                    // This stores the 1-based rating sent by RatingItemLambda, so tapping the
                    // third star stores 3.
                    state.copy(selectedRating = event.rating)
                } else {
                    state
                }
            }

            is CalroRelBottomSheetUiEvent.PrePromptSkipEvent -> viewModelScope.launch {
                coroutineScope {
                    reviewPromptRepository.markPrePromptSkipped()
                }
            }

            else -> Unit
        }
    }
}
