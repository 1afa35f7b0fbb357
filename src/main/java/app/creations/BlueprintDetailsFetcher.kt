/*
 * Loads the generation details of one blueprint by filtering on its id with a UUID equality match,
 * and returns the first mapped result or null. On success the blueprint id is stored in the
 * blueprint cache against the returned details id before the details are returned unchanged.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import com.apollographql.apollo.api.Optional.Present as GraphQlVariables
import app.json.PluginConfigurator
import app.json.BlueprintGenerationDetailsCast
import app.billing.subscription.ErrorHandlingLambda
import app.velvevio.TransformFlow
import app.network.withCoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class BlueprintDetailsFetcher(private val repository: GenerationImagesRepository, private val id: String) {
    suspend operator fun invoke() = withCoroutineScope(
        repository.graphqlClient.executeQuery(
            Android_GetBlueprintGenerationDetailsQuery(
                where = GraphQlVariables(
                    BlueprintExecutionGenerationFilterInput(
                        blueprint_id = GraphQlVariables(UUIDFilterInput(_eq = GraphQlVariables(id))),
                    )
                )
            )
        ),
        Android_GetBlueprintGenerationDetailsQuery.Data::class,
        null,
        BlueprintGenerationDetailsCast(),
    )
        .let { response -> TransformFlow(response, response, 16) }
        .catch(ErrorHandlingLambda(3, null, 19))
        .firstOrNull()
        ?.also { details ->
            (repository.generationBlueprintRepository as BlueprintGenerationCache).putAll(mapOf(id to details.id))
        }
}
