/*
 * Inserts one moderation review request with status REQUESTED and returns the result flow rather
 * than a value, so the caller has to collect it. The assigned moderator comes from the given
 * UserDetails, while the metadata and score maps are forwarded unchanged. Errors pass through the
 * shared GraphQL handler and are then logged.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.type.Moderation_review_insert_input
import app.graphql.handleGraphQLErrors
import app.payment.UserDetails
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ModerationReviewJob(private val settings: GenerationSettingsRepository, private val metadata: Map<String,Any>, private val userId: String, private val scores: Map<String, Any>, private val review: UserDetails) {
    /**
     * The constructor's userId is sent as model_id, while review.userId and review.username fill
     * the assigned moderator fields. The trailing null matches the headers argument position used
     * by the generation mutation, so no extra headers are added.
     */
    suspend operator fun invoke(scope: CoroutineScope) = settings.graphQlClient.executeMutation(
        Android_ModerationReviewMutation(
            objects = listOf(
                Moderation_review_insert_input(
                    status = Optional.Present("REQUESTED"),
                    assigned_mod_id = Optional.Present(review.userId),
                    assigned_mod_name = Optional.Present(review.username),
                    metadata = Optional.Present(metadata),
                    model_id = Optional.Present(userId),
                    scores_result = Optional.Present(scores)
                )
            )
        ),
        null
    )
        .handleGraphQLErrors(Android_ModerationReviewMutation.Data::class, null) { it }
        .map { it }
        .catch { Timber.e(it) }
}
