/*
 * Holds the Play review manager, a preferences holder and a weak activity reference, and launches
 * a coroutine in the application IO scope as soon as it is built; stateFlow exposes the requests
 * of the prompt manager behind the repository.
 */
package review

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import core.ReviewTriggerLambda
import app.review.InAppReviewLauncher
import app.review.InAppReviewRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.ReviewPromptManager
import java.lang.ref.WeakReference

class ReviewController(
	applicationIoScope: CoroutineScope,
	val reviewManager: ReviewManager,
	val prefs: InAppReviewRepositoryHolder,
	inAppReviewRepository: InAppReviewLauncher,
	val appState: InAppReviewLauncher,
) {

	/**
	 * Held weakly, so the controller does not keep a finished activity alive; the review flow is
	 * skipped when this is null or cleared.
	 */
	var activityRef: WeakReference<Activity>? = null

	val stateFlow =
		(inAppReviewRepository.inAppReviewRepository as ReviewPromptManager).requests

	init {
		applicationIoScope.launch(block = ReviewTriggerLambda(this, null, 2))
	}
}
