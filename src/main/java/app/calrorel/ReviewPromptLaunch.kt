package app.calrorel

import app.blueprint.SuspendTask
import app.ui.DispatchLambda
import app.util.CommonUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * With index 0 this collects the review manager's state, and each new value cancels the previous
 * handler. Any other index runs the requester on the default dispatcher.
 */
class ReviewPromptLaunch(
    private val viewModel: ReviewPromptViewModel,
    private val switchIndex: Int,
) {
    suspend fun run() {
        when (switchIndex) {
            0 -> viewModel.playInAppReviewManager.state.collectLatest(
                DispatchLambda(
                    viewModel,
                    null,
                    12,
                ),
            )

            else -> CommonUtils.runOnDefault(
                SuspendTask(
                    viewModel.reviewRequester,
                    null,
                    10,
                ),
            )
        }
    }
}
