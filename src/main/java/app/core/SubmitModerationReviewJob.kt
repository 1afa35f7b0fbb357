/*
 * Submits a moderation review request for one generation by inserting a single review row through
 * a GraphQL mutation. The row is filled with the given scores and labels and the reviewing user's
 * id and name.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_ModerationReviewMutation
import ai.leonardo.core.data.graphql.type.Moderation_review_insert_input
import app.billing2.UserDetails
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.mapNotNull

class SubmitModerationReviewJob(
    private val repository: GenerateRepository,
    private val scores: Map<String, Any>,
    private val generationId: String,
    private val labels: Map<String, Any>,
    private val review: UserDetails,
) {
    /**
     * Unlike the other jobs, this returns the filtered flow without calling first(), so nothing is
     * collected here and the caller decides when to collect. The status field is always set to
     * REQUESTED.
     */
    suspend fun run() =
        repository.graphqlClient
            .executeMutation(
                Android_ModerationReviewMutation(
                    objects =
                        listOf(
                            Moderation_review_insert_input(
                                scores = Optional.present(scores),
                                generation_id = Optional.present(generationId),
                                labels = Optional.present(labels),
                                status = Optional.present("REQUESTED"),
                                user_id = Optional.present(review.userId),
                                user_name = Optional.present(review.username),
                            ),
                        ),
                ),
                null,
            )
            .mapNotNull { (it as? ApolloResponse<*>)?.data as? Android_ModerationReviewMutation.Data }
}
