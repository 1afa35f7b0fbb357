package app.usecase

import app.generation7.PresetOptionsState as ContentBuilder
import app.generation7.ReviewTrigger as InAppReviewRepository
import app.review.ReviewTask
import app.util.CommonUtils

class ReviewRequestUseCase(
    val inAppReviewRepository: InAppReviewRepository,
    variant: Int,
) {
    /**
     * content is passed unchanged to ReviewTask. variant is never stored.
     */
    suspend fun launchReview(content: ContentBuilder) {
        CommonUtils.runScoped(ReviewTask(this, content, null, 17))
    }
}
