/*
 * Sends the mutation that sets public visibility on a set of images, builds the response flow and
 * wraps it for checking and error handling. The wrapped flow is then collected, so invoke only
 * returns once it completes or throws.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import app.feed.model.ScreenRoute
import callbacks.ResponseCallback
import flows.QueryFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** Sends the visibility mutation for the given images and runs the resulting flow. */
class VisibilityUpdateAction(
    val previewImage: GenerationRepository,
    val capacity: Set<Any>,
    val android: Boolean,
    val length: ScreenRoute,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val client = previewImage.graphQlClient
        val imageIds = capacity
        // The set is sent as a list in its iteration order and cannot contain duplicate IDs.
        val responses = QueryFlows.toResponseFlow(
            client.mutation(Android_UpdateGeneratedImagesPublicMutation(imageIds.toList(), android), null),
            Android_UpdateGeneratedImagesPublicMutation.Data::class,
            null,
            ResponseCallback(21),
        )
        val results = VisibilityMutationFlow(responses, responses, imageIds, previewImage, length, android)
        val handler = FlowErrorHandler(3, null, 15)
        // collect() with no action throws away every emitted value, so only side effects and
        // exceptions have any effect.
        sy.q_2(results, handler, 2).collect()
    }
}
