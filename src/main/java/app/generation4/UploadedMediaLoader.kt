/*
 * Loads one uploaded-media record by id and returns the first row that QueryResultMapperImpl1
 * extracts.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import app.util2.handleErrors
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UploadedMediaLoader(
    val id: String,
    private val repository: MediaUploader,
) {
    /**
     * The customModels argument is not read. Because first() stops collection after one emission,
     * a missing row or a failed response surfaces as an exception thrown from this call.
     */
    suspend fun load(customModels: Set<*>): Any? =
        repository.graphqlClient
            .executeOperation(Android_GetUploadedMediaSourceQuery(id))
            .handleErrors(
                Android_GetUploadedMediaSourceQuery.Data::class,
                null,
                { it.uploaded_media_by_pk },
            )
            .let { responses ->
                flow<Any?> { responses.collect(QueryResultMapper.QueryResultMapperImpl1(this, id)) }
            }
            .catch { throw it }
            .first()
}
