/*
 * Deletes either an image or an image variation by id through a GraphQL mutation and returns the
 * resulting flow, with the delete flag choosing which mutation runs. Each branch wraps its
 * mutation flow with retry, typed to that mutation's own Data class. It then passes the wrapped
 * flow to fx.s_2 together with a mapping object and an ErrorRethrowContinuation.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation

import app.common.wrapFlowWithRetry
import app.generation.ErrorRethrowContinuation
import app.generation.BelnoLinSwitch
import app.guidance3.NavigationCallbacks
import app.user.TransformFlow

class DeleteImageAction(
    private val delete: Boolean,
    private val repository: GeneratedImageRepository,
    private val imageId: String
) {
    operator fun invoke(): kotlinx.coroutines.flow.Flow<Any?> {
        return if (delete) {
            val result = repository.graphqlClient.executeMutation(Android_DeleteImageMutation(imageId), null)
                .wrapFlowWithRetry(Android_DeleteImageMutation.Data::class, null, NavigationCallbacks(4))
            // Unlike the variation branch, the image branch also gives BelnoLinSwitch the
            // repository and the image id along with the wrapped flow.
            fx.s_2(BelnoLinSwitch(result, result, repository, imageId, 5), ErrorRethrowContinuation(3, null, 8))
        } else {
            // Otherwise the id belongs to a variation of an image
            val result = repository
                .graphqlClient
                .executeMutation(Android_DeleteImageVariationMutation(imageId), null)
                .wrapFlowWithRetry(Android_DeleteImageVariationMutation.Data::class, null, NavigationCallbacks(5))
            fx.s_2(TransformFlow(result, result, 25), ErrorRethrowContinuation(3, null, 9))
        }
    }
}
