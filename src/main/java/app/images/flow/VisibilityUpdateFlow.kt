/*
 * Checks each visibility-mutation response against the requested image set. When the affected-row
 * count equals the set's size, it publishes the route, the set and the flag on the repository's
 * notifier channel and then publishes null. On a mismatch it only logs. Unit is forwarded
 * downstream in both cases.
 */
package app.images.flow

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import app.feed.model.ScreenRoute
import flows.QueryFlows
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Checks that the visibility mutation touched every requested image; if so, announces
 * the change and then clears it.
 */
class VisibilityUpdateFlow(
    val name: FlowCollector<Any?>,
    potentialError: sy.q_2,
    val owner: Set<Any>,
    val repository: GenerationRepository,
    val length: ScreenRoute,
    val android: Boolean,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val response = value as com.apollographql.apollo.api.ApolloResponse<*>
        response.e?.let { throw QueryFlows.toThrowable(it) }
        val data = response.c
            ?: throw IllegalStateException("Response data is null: $response")
        val result = runCatching<Unit> {
            val affectedRows = (data as Android_UpdateGeneratedImagesPublicMutation.Data)
                .updateGeneratedImagesPublic?.affectedRows
            // With 3 requested images, an affectedRows of 2, 4 or null is only logged and nothing
            // is published.
            if (affectedRows == null || affectedRows != owner.size) {
                Timber.a.c("Failed to update visibility for all images. Expected: ${owner.size}, actual: $affectedRows")
            } else {
                repository.imageVisibilityNotifier.channel.emit(Triple(length, owner, android))
                // null is sent right after the Triple, so each change is followed by a cleared
                // value on the channel.
                repository.imageVisibilityNotifier.channel.emit(null)
            }
        }.getOrElse { QueryFlows.rethrow(it) }
        // result is always Unit, so the downstream collector learns only that the response was
        // handled, not whether it matched.
        name.emit(result)
    }
}
