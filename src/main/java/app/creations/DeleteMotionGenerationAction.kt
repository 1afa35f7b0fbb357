/*
 * Deletes a motion generation through a GraphQL mutation and suspends until the first mapped
 * result arrives. The response passes through TransformFlow, and errors go to ErrorHandlingLambda
 * before first() takes a value; first() throws if the flow completes empty.
 */
package app.creations

import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import ai.leonardo.core.data.graphql.Android_DeleteMotionGenerationMutation
import app.json.PluginConfigurator
import app.billing.subscription.ErrorHandlingLambda
import app.velvevio.TransformFlow
import app.network.withCoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class DeleteMotionGenerationAction(private val repository: GenerationImagesRepository, private val arg: Double) {

    suspend operator fun invoke() = withCoroutineScope(
        repository.graphqlClient.executeMutation(Android_DeleteMotionGenerationMutation(arg), null),
        Android_DeleteMotionGenerationMutation.Data::class,
        null,
        PluginConfigurator(21),
    )
        .let { response -> TransformFlow(response, response, 15) }
        .catch(ErrorHandlingLambda(3, null, 18))
        .first()
}
