/*
 * Suspending action whose behaviour is chosen by tall. A value of 0 runs a transform at Default
 * priority on the zoom controller's transformState with a ChoreographerFrameSuspend block. Any
 * other value performs feedback 17 and then resets the zoom controller.
 */
package app.gesture

import feedback.FeedbackPerformer
import app.images.flow.ChoreographerFrameSuspend
import kotlinx.coroutines.CoroutineScope
import locals.Locals
import nodes.NodeLocals
import priority.MutationPriority

class WarmUpCoroutine(val owner: BlueprintViewModel, val tall: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tall) {
            0 -> owner.zoomController.transformState.transform(MutationPriority.Default, ChoreographerFrameSuspend(2, null, 6))
            else -> {
                (NodeLocals.read(owner, Locals.feedbackLocal) as FeedbackPerformer).perform(17)
                // reset runs only after perform returns. If the feedback local is not a
                // FeedbackPerformer, the cast throws and the reset is skipped.
                owner.zoomController.reset()
            }
        }
    }
}
