package app.usecase

import app.configuration.InAppReviewRepository

/**
 * variant is accepted but never stored or read.
 */
class InAppReviewUseCase(
    val inAppReviewRepository: InAppReviewRepository,
    variant: Int,
)
