/*
 * Deletes one motion generation, identified by a Double id, through a GraphQL mutation. It returns
 * the value reduced from the mapped, error-handled response flow.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import app.actions.Action2
import app.pipeline.ResultMapper
import kotlinx.coroutines.CoroutineScope

class DeleteMotionGenerationAction(private val repository: GenerationRepository, private val generationId: Double) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val response = Action2.toResponseFlow(
            repository.graphqlClient.mutate(Android_DeleteMotionGenerationMutation(generationId), null),
            Android_DeleteMotionGenerationMutation.Data::class,
            null,
            ResultMapper(11)
        )
        // The same response flow is passed as both MappedFlow arguments. The reduced value is
        // returned without a cast, so callers receive Any?.
        return sy.n_2.q(sy.q_2(MappedFlow(response, response, 2), FlowErrorHandler(3, null, 3), 2))
    }
}
