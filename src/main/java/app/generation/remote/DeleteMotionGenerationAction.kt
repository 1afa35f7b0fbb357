package app.generation.remote

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation

import app.common.wrapFlowWithRetry
import app.generation.ErrorRethrowContinuation
import app.guidance3.NavigationCallbacks
import app.user.TransformFlow

/**
 * Deletes a motion generation identified by motionWeight, a Double rather than a string id.
 */
class DeleteMotionGenerationAction(
    private val repository: GeneratedImageRepository,
    private val motionWeight: Double
) {
    suspend operator fun invoke(): Any? {
        // The response is read with the data type of the motion generation delete mutation
        val result = repository.graphqlClient.executeMutation(Android_DeleteMotionGenerationMutation(motionWeight), null)
            .wrapFlowWithRetry(Android_DeleteMotionGenerationMutation.Data::class, null, NavigationCallbacks(6))
        // The result passes through fx.n_2.q, so invoke returns Any? rather than Flow.
        return fx.n_2.q(fx.s_2(TransformFlow(result, result, 26), ErrorRethrowContinuation(3, null, 10)))
    }
}
