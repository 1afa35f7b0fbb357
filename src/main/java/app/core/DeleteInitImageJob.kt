/*
 * Deletes one init image by id through a GraphQL mutation, suspending until the first response
 * that carries data, then discarding it.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import app.core.MediaUploader as MediaStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class DeleteInitImageJob(
    private val repository: MediaStore2,
    private val imageId: String,
) {
    suspend fun run() {
        repository.graphqlClient
            .executeMutation(Android_DeleteInitImageMutation(id = imageId), null)
            .mapNotNull { it.data }
            .first()
    }
}
