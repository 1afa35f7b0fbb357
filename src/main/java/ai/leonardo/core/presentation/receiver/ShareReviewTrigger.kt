/*
 * Asks the in-app review flow for a review after the user shared media: the share sheet's chosen
 * component receiver calls it once the share went to an app.
 */
package ai.leonardo.core.presentation.receiver

import app.generation7.ReviewTrigger
import app.review.ShareSuccess

/**
 * Sends the share trigger ([ShareSuccess]) to the graph's [reviewTrigger], which decides whether
 * the review prompt is shown.
 */
class ShareReviewTrigger(private val reviewTrigger: ReviewTrigger) {

    /** Reports a completed share to the review flow. */
    suspend fun onShare() {
        reviewTrigger.launchReview(ShareSuccess)
    }
}
