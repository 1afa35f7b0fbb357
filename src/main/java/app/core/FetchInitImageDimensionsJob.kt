/*
 * Fetches the stored dimensions of one init image by id through a GraphQL query, returning the
 * data of the first response that carries data.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
import app.core.MediaUploader as MediaStore2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

class FetchInitImageDimensionsJob(
    private val repository: MediaStore2,
    private val imageId: String,
) {
    suspend fun run(): Android_GetInitImageDimensionsQuery.Data? =
        repository.graphqlClient
            .executeQuery(
                Android_GetInitImageDimensionsQuery(
                    id = imageId,
                ),
            )
            .mapNotNull { it.data }
            .first()
}
