package app.generation

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.type.Moderation_review_insert_input
import app.continuation.CoroutineUtils
import kotlinx.coroutines.flow.map
import app.common.wrapFlowWithRetry
import app.billing2.UserDetails
import com.apollographql.apollo.api.Optional.Present
import kotlinx.coroutines.flow.catch

class ModerationReviewSubmitter(
    private val clientHolder: ModerationRepository,
    private val transformMap: Map<String, Any?>,
    private val reviewId: String,
    private val reviewInputMap: Map<String, Any?>,
    private val reviewData: UserDetails
) {
    /**
     * Each call inserts exactly one moderation review row. The status is always REQUESTED, and the
     * user id and username come from reviewData.
     */
    suspend fun submit(): Any {
        val client = clientHolder.client
        // Build the Moderation_review_insert_input
        val input = Moderation_review_insert_input(
            generationRequest = Present(transformMap),
            moderatedPrompt = Present(reviewId),
            moderationMetadata = Present(reviewInputMap),
            reviewStatus = Present("REQUESTED"),
            userId = Present(reviewData.userId),
            username = Present(reviewData.username)
        )
        // Create mutation instance
        val mutation = Android_ModerationReviewMutation(
            objects = listOf(input)
        )
        // Execute mutation and wrap in Flow
        val resultFlow = client.executeMutation(mutation, null)
        // Results are decoded as Android_ModerationReviewMutation.Data through the retrying
        // wrapper before any mapping is applied.
        val dataFlow = resultFlow.wrapFlowWithRetry(
            Android_ModerationReviewMutation.Data::class,
            null,
            dataTransform = { it }
        )
        // A null insert result counts as inserted; only affected_rows of 0 gives false.
        val mappedFlow = dataFlow.map { data -> data.insert_moderation_review?.affected_rows != 0 }
        // The mapped flow's errors are rethrown as the app's domain exceptions, and that flow is
        // returned unchanged.
        return mappedFlow.catch { error -> throw CoroutineUtils.toDomainException(error) }
    }
}
