/*
 * Deletes one uploaded media item by sending a GraphQL mutation and suspending until the first
 * data-bearing response arrives; the returned data is dropped.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import app.core.MediaUploader as MediaStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class DeleteUploadedMediaJob(
    private val repository: MediaStore2,
    private val mediaId: String,
) {
    suspend fun run() {
        repository.graphqlClient
            .executeMutation(
                Android_DeleteUploadedMediaMutation(
                    ids =
                        listOf(
                            mediaId,
                        ),
                ),
                null,
            )
            .mapNotNull { it.data }
            .first()
    }
}
