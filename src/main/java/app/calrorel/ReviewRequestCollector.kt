/*
 * Shows the pre-prompt rating sheet for each review request that the review controller lets
 * through.
 */
package app.calrorel

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the review controller's pre-prompt requests for [viewModel] (formerly kind 0 of
 * [ReviewPromptLaunch]; the collector's body is kind 12 of app.ui.DispatchLambda): each request is
 * kept as the pending one and the rating sheet is shown. A newer request cancels the handling of
 * the one before.
 */
class ReviewRequestCollector(private val viewModel: ReviewPromptViewModel) {

    /** Collects until the view model's scope ends. */
    suspend fun run() {
        viewModel.playInAppReviewManager.state.collectLatest { request ->
            viewModel.uiStateStore = request
            viewModel.uiStateHolder.update(RatingContent(true, null))
        }
    }
}
