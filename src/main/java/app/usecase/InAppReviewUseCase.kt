/*
 * Wraps a ReviewTrigger, imported here as InAppReviewRepository, and defines no methods.
 */
package app.usecase

import app.generation7.ReviewTrigger as InAppReviewRepository

class InAppReviewUseCase(
    val inAppReviewRepository: InAppReviewRepository,
    variant: Int,
)
