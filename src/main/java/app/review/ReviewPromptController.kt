package app.review

import com.google.android.play.core.review.ReviewManager
import android.app.Activity
import app.data.InAppReviewRepositoryImpl
import app.data.ratingFlow
import app.domain.InAppReviewHolder
import app.domain.InAppReviewLauncher
import coroutine.CoroutineHelpers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.lang.ref.WeakReference

class ReviewPromptController(
    applicationIoScope: CoroutineScope,
    private val reviewManager: ReviewManager,
    private val reviewFlow: InAppReviewLauncher,
    holder: InAppReviewHolder,
    private val preferences: InAppReviewHolder
) {

    private val promptFlow = (holder.inAppReviewRepository as InAppReviewRepositoryImpl).ratingFlow

    /**
     * The pre-prompt requests: each review trigger that passed the engagement and lockout checks of
     * the review decisions, for which the rating sheet is shown.
     */
    val state: kotlinx.coroutines.flow.Flow<app.generation7.PresetOptionsState>
        get() = (preferences.inAppReviewRepository as InAppReviewRepositoryImpl).preCheckFlow

    var activityRef: WeakReference<Activity>? = null

    init {
        CoroutineHelpers.asyncWithContext(applicationIoScope, null) {
            // Shows the Play In-App Review after each five-star rating. The review info is
            // requested first; if the request fails or no activity is live, nothing is shown and
            // the next rating asks again.
            promptFlow.collect { shouldShow ->
                if (!shouldShow) return@collect
                val reviewInfo = try {
                    reviewManager.requestReviewFlow().await()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return@collect
                }
                val activity = activityRef?.get() ?: return@collect
                // Awaiting the flow makes the review count as shown only once it ends.
                reviewManager.launchReviewFlow(activity, reviewInfo).await()
                (preferences.inAppReviewRepository as InAppReviewRepositoryImpl).onGoogleReviewShown()
                Timber.i("Play In-App Review to be shown")
            }
        }
    }
}
