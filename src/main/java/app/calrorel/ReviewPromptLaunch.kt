package app.calrorel

import app.blueprint.SuspendTask
import app.util.CommonUtils
import kotlinx.coroutines.flow.collectLatest

/**
 * Index 0 (collecting the review manager's state) is now ReviewRequestCollector. Any other index
 * runs the requester on the default dispatcher.
 */
class ReviewPromptLaunch(
    private val viewModel: ReviewPromptViewModel,
    private val switchIndex: Int,
) {
    suspend fun run() {
        when (switchIndex) {
            // Kind 0 (collecting the review requests) is now ReviewRequestCollector.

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
