/*
 * Deletes either a whole image or one of its variations on the server with a GraphQL mutation, and
 * returns the outcome as a flow. The key flag selects the mutation. The response becomes a data
 * flow, which is wrapped in a mapping flow with a catch operator attached.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageVariationMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import app.pipeline.ResultMapper
import network.toDataFlow

/**
 * value is the only argument given to either mutation, so it must identify whatever key says is
 * being deleted.
 */
class ImageDeleter(
    val key: Boolean,
    val keyguardCallback: GenerationRepository,
    val value: String,
) {

    operator fun invoke(): Flow<Any?> {
        // A whole image is deleted with its own mutation, a variation with another
        if (key) {
            val data = keyguardCallback.graphqlClient
                .executeMutation(Android_DeleteImageMutation(value), null)
                .toDataFlow(Android_DeleteImageMutation.Data::class, null, ResultMapper(9))
            return ImageMappingFlow(data, data, keyguardCallback, value, 0)
                .catch(CustomAspectRatio(3, null, 1))
        }
        val data = keyguardCallback.graphqlClient
            .executeMutation(Android_DeleteImageVariationMutation(value), null)
            .toDataFlow(Android_DeleteImageVariationMutation.Data::class, null, ResultMapper(10))
        return AutoAspectRatio(data, data, 1)
            .catch(CustomAspectRatio(3, null, 2))
    }
}
