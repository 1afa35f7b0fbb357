/*
 * Backs the pre-prompt review sheet. It keeps the ui state in a saved-state holder, so the state
 * survives process recreation, starting hidden with no rating. When the view model is built, it
 * starts a kind-0 load job that keeps visibility in sync with the review controller's events.
 */
package app.ui.interaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.launchInViewModelScope
import app.domain.InAppReviewHolder
import app.domain.InAppReviewLauncher
import app.navigation.NavigationViewModel
import app.review.ReviewPromptController
import state.StateHolder
import app.coroutines2.ViewModelStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CalroRelViewModel @Inject constructor(
    val playInAppReviewManager: ReviewPromptController,
    val inAppReviewLauncher: InAppReviewLauncher,
    val inAppReviewHolder: InAppReviewHolder,
    savedStateHandle: SavedStateHandle,
) : NavigationViewModel<CalroRelContentState>() {
    var stateHolder: StateHolder? = null

    /**
     * The holder is stored in SavedStateHandle under a fixed key and is scoped to viewModelScope.
     */
    override val uiStateHolder =
        ViewModelStateHolder(
            savedStateHandle = savedStateHandle,
            coroutineScope = viewModelScope,
            key = "pre-prompt-review-ui-state",
            initialUiState =
                CalroRelContentState(
                    isVisible = false,
                    selectedRating = null,
                ),
        )

    init {
        // This block runs after the property initializers above, so uiStateHolder already exists
        // when the job starts updating it.
        launchInViewModelScope(CalroRelLoadJob(this, 0))
    }
}
