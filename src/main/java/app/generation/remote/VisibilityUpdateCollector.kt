/*
 * Handles the response of the image-visibility mutation. Failed or empty responses throw.
 * Otherwise the affected-row count is compared with the number of requested ids. Only a full match
 * publishes a visibility event through the repository notifier, and a mismatch is just logged. In
 * both of those cases Unit is emitted downstream once the check finishes without an exception.
 */
package app.generation.remote

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import app.common.reportAndThrow
import app.common.toErrorResult
import app.feed.NavDestination
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class VisibilityUpdateCollector(
    private val downstream: FlowCollector<Unit>,
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val imageIds: Set<String>,
    private val repository: GeneratedImageRepository,
    private val visibility: NavDestination,
    private val isPublic: Boolean,
) : FlowCollector<ApolloResponse<*>> {
    override suspend fun emit(value: ApolloResponse<*>) {
        val response = value
        val error = response.exception
        if (error != null) {
            throw toErrorResult(error)
        }
        val data = checkNotNull(response.data) { "Response data is null: $response" }
        runCatching {
            val updateGeneratedImagesPublic =
                (data as Android_UpdateGeneratedImagesPublicMutation.Data).updateGeneratedImagesPublic
            val affected_rows = updateGeneratedImagesPublic?.affectedRows
            val size = this.imageIds.size
            // For example, three ids with two affected rows logs a failure and publishes nothing,
            // and a null count is handled the same way.
            if (affected_rows == null || affected_rows != size) {
                Timber.a.c("Failed to update visibility for all images. Expected: ${this.imageIds.size}, actual: $affected_rows")
            } else {
                this.repository.imageVisibilityNotifier.events.emit(
                    Triple(
                        this.visibility,
                        this.imageIds,
                        this.isPublic
                    )
                )
                // A null follows the triple on the same events channel, so subscribers receive the
                // event and then a null.
                this.repository.imageVisibilityNotifier.events.emit(null)
            }
        }.onFailure {
            reportAndThrow(it)
        }.getOrThrow()
        this.downstream.emit(Unit)
    }
}
