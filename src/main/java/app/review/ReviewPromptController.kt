package app.review

import com.google.android.play.core.review.ReviewManager as AnalyticsSender
import android.app.Activity
import app.data.InAppReviewRepositoryImpl
import app.data.ratingFlow
import app.domain.InAppReviewHolder
import app.domain.InAppReviewLauncher
import coroutine.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import java.lang.ref.WeakReference

class ReviewPromptController(
    applicationIoScope: CoroutineScope,
    private val reviewManager: AnalyticsSender,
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
            promptFlow.collect()
        }
    }
}
