/*
 * Holds one ReviewTrigger in a read-only property and adds no behavior.
 */
package app.domain

import app.generation7.ReviewTrigger

class InAppReviewHolder(
    val inAppReviewRepository: ReviewTrigger
)
