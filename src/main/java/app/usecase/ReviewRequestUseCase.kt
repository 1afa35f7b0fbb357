package app.usecase

import app.generation7.PresetOptionsState as ContentBuilder
import app.generation7.ReviewTrigger as InAppReviewRepository
import kotlinx.coroutines.coroutineScope

class ReviewRequestUseCase(
    val inAppReviewRepository: InAppReviewRepository,
    variant: Int,
) {
    /**
     * content is passed unchanged to the review repository. variant is never stored.
     */
    suspend fun launchReview(content: ContentBuilder) {
        // Formerly kind 17 of the merged review task: the repository's review flow in a scope.
        coroutineScope { inAppReviewRepository.launchReview(content) }
    }
}
