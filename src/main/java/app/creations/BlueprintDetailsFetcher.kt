/*
 * Loads the blueprint details of one generation by filtering on its id with a UUID equality match,
 * and returns the first mapped result or null. On success the blueprint id is stored in the
 * blueprint cache against the generation id before the details are returned unchanged.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import com.apollographql.apollo.api.Optional.Present
import app.generation.mapper.toBlueprintInfo
import app.json.BlueprintGenerationDetailsCast
import app.creations.FetchErrorHandler as ErrorHandlingLambda
import kotlinx.coroutines.flow.map
import com.apollographql.apollo.api.ApolloResponse
import app.network.withCoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

class BlueprintDetailsFetcher(private val repository: GenerationImagesRepository, private val id: String) {
    suspend operator fun invoke() = withCoroutineScope(
        repository.graphqlClient.executeQuery(
            Android_GetBlueprintGenerationDetailsQuery(
                where = Present(
                    BlueprintExecutionGenerationFilterInput(
                        generationId = Present(UUIDFilterInput(equals = Present(id))),
                    )
                )
            )
        ),
        Android_GetBlueprintGenerationDetailsQuery.Data::class,
        null,
        BlueprintGenerationDetailsCast(),
    )
        .map { response -> ((response as ApolloResponse<*>).dataOrThrow() as Android_GetBlueprintGenerationDetailsQuery.Data).toBlueprintInfo() }
        .catch(ErrorHandlingLambda(3, null, 19))
        .firstOrNull()
        ?.also { details ->
            (repository.generationBlueprintRepository as BlueprintGenerationCache).putAll(mapOf(id to details.akUUID))
        }
}
