package app.calrorel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.data.InAppReviewRepositoryImpl
import app.review.ReviewPromptController as ReviewManager
import app.navigation.NavigationViewModel
import app.usecase.InAppReviewUseCase
import app.usecase.ReviewRequestUseCase
import app.util2.launchInScope

public class ReviewPromptViewModel(
    val playInAppReviewManager: ReviewManager,
    val reviewLauncher: ReviewRequestUseCase,
    val reviewRequester: InAppReviewUseCase,
    savedStateHandle: SavedStateHandle,
) : NavigationViewModel() {

    /**
     * Keeping the UI state in the saved-state handle under this key lets it survive process
     * recreation. When nothing is saved, the default is RatingContent(false, null).
     */
    internal val uiStateHolder: SavedStateFlowHolder<RatingContent> = SavedStateFlowHolder(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "pre-prompt-review-ui-state",
        defaultValue = RatingContent(false, null),
    )

    /**
     * The review request whose rating sheet is showing; ReviewRequestCollector sets it when a
     * request arrives.
     */
    var uiStateStore: app.generation7.PresetOptionsState? = null

    override val startDestination: SavedStateFlowHolder<RatingContent>
        get() = uiStateHolder

    init {
        // The review manager's requests are collected as soon as the view model is
        // created.
        launchInScope { ReviewRequestCollector(this@ReviewPromptViewModel).run() }
    }

    /**
     * The rating sheet's events, handed to the review decisions (the trigger both use cases wrap):
     * a star closes the sheet with its rating and submits it for the pending request (five stars
     * signal the post-rating flow, fewer lock the prompt out); the dismiss button closes it and
     * records the dismissal.
     */
    fun onEvent(event: CalroRelBottomSheetUiEvent) {
        val reviewDecisions = reviewRequester.inAppReviewRepository as InAppReviewRepositoryImpl
        when (event) {
            is OnRatingSelected -> {
                uiStateHolder.update { it.copy(isVisible = false, selectedRating = event.rating) }
                val request = uiStateStore ?: return
                launchInScope { reviewDecisions.onRatingSubmitted(event.rating, request) }
            }
            else -> {
                uiStateHolder.update { it.copy(isVisible = false) }
                launchInScope { reviewDecisions.recordLastDismissal() }
            }
        }
    }
}
