/*
 * Builds the GraphQL query for a user's generations and returns its repackaged response wrapped
 * with error handling. It first suspends on two reads, the session status and the user details. It
 * then combines these with userIdArg and the repository's feature config into the query variables.
 * The returned flow is uncollected, so the query runs only when a caller collects it.
 */
package app.creations

import app.creations.CombinedFlow2 as QueryFlow
import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.excludingUnsupportedNewMedia
import ai.leonardo.core.data.graphql.type.Bigint_comparison_exp
import ai.leonardo.core.data.graphql.type.Boolean_comparison_exp
import ai.leonardo.core.data.graphql.type.GENERATION_SOURCE_TYPE_comparison_exp
import ai.leonardo.core.data.graphql.type.Generations_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import app.billing.subscription.ErrorHandlingLambda
import app.blueprints.ScriptUtils
import app.billing2.UserDetails
import app.velvevio.FlowUtils
import app.velvevio.TransformFlow
import app.json.UserGenerationsCast
import app.creations.SessionStatus
import kotlin.collections.listOf
import com.apollographql.apollo.api.Optional.Present

class UserGenerationsFetcher(
    private val repository: GenerationImagesRepository,
    private val userIdArg: String?
) {
    suspend fun fetch(): TransformFlow<*> {
        // Because awaitFirstOrNull is used, a flow that completes without emitting gives null,
        // which is not ACTIVE, so isActive becomes false.
        val isActive = FlowUtils.awaitFirstOrNull(repository.getConfigProvider().observeState()) == SessionStatus.ACTIVE
        // The user id placed in the query comes from these details, not from userIdArg.
        val userDetails = FlowUtils.awaitFirst(repository.getMapper().loadFlow(true)) as UserDetails
        val client = repository.getGraphqlClient()
        
        // Constructing Android_UserGenerationsQuery
        val query = Android_UserGenerationsQuery(
            Present(8),
            Present(userIdArg ?: "now()"),
            userDetails.userId,
            Boolean_comparison_exp(Present(false)),
            Bigint_comparison_exp(_is_null = Present(true)),
            GENERATION_SOURCE_TYPE_comparison_exp(
                _nin = Present(listOf("LIGHTNING_STREAM", "BLUEPRINTS"))
            ),
            Present(repository.fetchFeatureConfig().excludingUnsupportedNewMedia()),
            Present(
                listOf(
                    Generations_order_by(createdAt = Present(Order_by.desc))
                )
            ),
            isActive
        )

        val graphqlFlow = ScriptUtils.repackage(
            client.executeQuery(query),
            Android_UserGenerationsQuery.Data::class,
            null,
            UserGenerationsCast()
        )

        // QueryFlow receives the repository and the loaded user details along with the query flow,
        // which is passed twice.
        return TransformFlow(QueryFlow(graphqlFlow, graphqlFlow, repository, userDetails, 2), ErrorHandlingLambda(3, null, 28), 2)
    }
}
