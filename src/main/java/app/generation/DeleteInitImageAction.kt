/*
 * Deletes one init image on the server, then calls removeInitImage for the same id once the
 * mutation emits. The empty catch means invoke returns normally when the request fails, and
 * firstOrNull stops collecting after the first result.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

internal class DeleteInitImageAction(private val repository: ContentRepository, private val initImageId: String) {
    suspend operator fun invoke() {
        repository.apolloClient.executeMutation(
            Android_DeleteInitImageMutation(
                initImageId = initImageId
            ),
            headers = null
        ).wrapFlowWithRetry(dataTransform = { it })
            .onEach { repository.removeInitImage(initImageId) }
            .catch { }
            .firstOrNull()
    }
}
