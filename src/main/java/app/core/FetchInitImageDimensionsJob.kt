/*
 * Fetches the stored dimensions of one init image by id through a GraphQL query, returning the
 * first response that casts to the query's Data type.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetInitImageDimensionsQuery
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
                    imageId = imageId,
                ),
            )
            .mapNotNull { it as? Android_GetInitImageDimensionsQuery.Data }
            .first()
}
