/*
 * Deletes one uploaded media item on the server, sending its id as a single-element list, then
 * calls removeUploadedMedia once the mutation emits. The empty catch means invoke returns normally
 * on failure, and firstOrNull stops after the first result.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal class DeleteUploadedMediaAction(private val repository: ContentRepository, private val mediaId: String) {
    suspend operator fun invoke() {
        repository.apolloClient.executeMutation(
            Android_DeleteUploadedMediaMutation(
                mediaIds = listOf(mediaId)
            ),
            headers = null
        ).wrapFlowWithRetry(dataTransform = { it })
            .onEach { repository.removeUploadedMedia(mediaId) }
            .catch { }
            .firstOrNull()
    }
}
