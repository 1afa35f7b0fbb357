/*
 * Runs one of two view-model tasks in a coroutine, chosen by kind. Kind 0 mirrors the review
 * controller's events into the ui state's visibility. Any other kind asks inAppReviewHolder to
 * request a review.
 */
package app.ui.interaction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest

class CalroRelLoadJob(
    private val viewModel: CalroRelViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // collectLatest cancels unfinished work for a value when a newer one arrives, so the
            // state ends up with the most recent visibility.
            viewModel.playInAppReviewManager.events.collectLatest { isVisible ->
                viewModel.uiStateHolder.update { it.copy(isVisible = isVisible) }
            }
        } else {
            val holder = viewModel.inAppReviewHolder
            coroutineScope {
                holder.requestReview()
            }
        }
    }
}
