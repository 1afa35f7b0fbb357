/*
 * Starts an in-app review by passing a PresetOptionsState to ReviewTrigger inside coroutineScope;
 * any result of that call is dropped, so launchReview returns Unit.
 */
package app.domain

import app.generation7.PresetOptionsState
import app.generation7.ReviewTrigger
import kotlinx.coroutines.coroutineScope

class InAppReviewLauncher(
    val inAppReviewRepository: ReviewTrigger
) {
    /** The graph's form, with the variant number (2) left from the merged class; it changes nothing here. */
    constructor(inAppReviewRepository: ReviewTrigger, variant: Int) : this(inAppReviewRepository)

    suspend fun launchReview(activity: PresetOptionsState) {
        coroutineScope {
            inAppReviewRepository.launchReview(activity)
        }
    }
}
