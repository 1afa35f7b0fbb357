/*
 * Fetches blueprint generation details for one generation id over GraphQL and saves a mapping from
 * that id to the result's akUuid. invoke builds a generation_id filter and sends the query through
 * the repository's client. Action2.toResponseFlow turns the response into a flow, which is wrapped
 * in MappedFlow and FlowErrorHandler before being reduced to a single value. Only a non-null
 * result is saved and returned.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_GetBlueprintGenerationDetailsQuery
import ai.leonardo.core.data.graphql.type.BlueprintExecutionGenerationFilterInput
import ai.leonardo.core.data.graphql.type.UUIDFilterInput
import app.actions.Action2
import app.generation2.BlueprintGenerationDetails
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

class BlueprintGenerationDetailsFetch(private val repository: GenerationRepository,private val generationId:String) {

    suspend operator fun invoke(scope: CoroutineScope): BlueprintGenerationDetails? {
        // Both the filter and its inner id are wrapped in Optional.Present, so the id is sent as a
        // set value rather than left absent.
        val idFilter = com.apollographql.apollo.api.Optional.Present(UUIDFilterInput(com.apollographql.apollo.api.Optional.Present(generationId)))
        val where = BlueprintExecutionGenerationFilterInput(generation_id = idFilter)
        val client = repository.graphqlClient
        val response = Action2.toResponseFlow(
            client.fetch(Android_GetBlueprintGenerationDetailsQuery(com.apollographql.apollo.api.Optional.Present(where))),
            Android_GetBlueprintGenerationDetailsQuery.Data::class,
            null,
            ResultMapper(12)
        )
        // A null value returns null before any mapping is saved. A non-null value of another type
        // makes the cast throw.
        val result = sy.n_2.z(sy.q_2(MappedFlow(response, response, 3), FlowErrorHandler(3, null, 4), 2))
                as BlueprintGenerationDetails? ?: return null

        (repository.generationBlueprintRepository as BlueprintMappingRepository)
            .saveMappings(mapOf(generationId to result.akUuid))
        return result
    }
}
