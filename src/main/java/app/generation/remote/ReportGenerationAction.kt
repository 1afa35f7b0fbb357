/*
 * Submits a report about a generation, with a reason and a comment, as a GraphQL mutation. The
 * mutation flow is wrapped with retry, typed to the mutation's Data class, and passed through a
 * ReportMutationFlow to fx.s_2. Because invoke does not suspend, it returns that flow directly.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_ReportGenerationMutation
import ai.leonardo.core.data.graphql.type.Reports_insert_input

import app.common.wrapFlowWithRetry
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import com.apollographql.apollo.api.Optional.Present as f0_2

class ReportGenerationAction(
    private val repository: GeneratedImageRepository,
    private val reason: String,
    private val comment: String
) {
    operator fun invoke(): kotlinx.coroutines.flow.Flow<Any?> {
        // Reason and comment are both wrapped as Present, so each is always sent as a set value.
        val query = Android_ReportGenerationMutation(
            // The mutation takes the report as a single-item collection
            listOf(
                Reports_insert_input(
                    reason = f0_2(reason),
                    comment = f0_2(comment)
                )
            )
        )

        val result = repository.graphqlClient.executeMutation(query, null)
            .wrapFlowWithRetry(Android_ReportGenerationMutation.Data::class, null, NavigationCallbacks(15))
        return fx.s_2(ReportMutationFlow(result, result, 0), ErrorRethrowContinuation(3, null, 21))
    }
}
