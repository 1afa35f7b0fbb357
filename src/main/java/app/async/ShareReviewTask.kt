/*
 * The share sheet receiver's follow-up after a share: it asks the review flow for a review and
 * then finishes the broadcast that goAsync kept open.
 */
package app.async

import ai.leonardo.core.presentation.receiver.ChosenComponentTrackingReceiver
import android.content.BroadcastReceiver
import app.util.CommonUtils.Companion.runScoped
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Formerly kind 1 of [CoroutineTask] (built there with the receiver as [first] and the pending
 * result as [second]): [runWithReviewTrigger] asks [ChosenComponentTrackingReceiver]'s review
 * trigger for a review after a share.
 */
class ShareReviewTask(
    private val first: Any?,
    private val second: Any?,
) {

    /**
     * Triggers the review flow through the receiver's review trigger; any failure but
     * cancellation is only logged, and [result] is finished in every case.
     */
    suspend fun runWithReviewTrigger(result: BroadcastReceiver.PendingResult) {
        try {
            // Trigger the review flow
            val reviewTrigger = (first as ChosenComponentTrackingReceiver).reviewTriggerHandler.get()
            runScoped { reviewTrigger.onShare() }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still cancels. Every other failure is only
            // logged.
            if (e is CancellationException) throw e
            Timber.e(e, "Error triggering review on share")
        } finally {
            // Mark the broadcast as completed
            result.finish()
        }
    }
}
