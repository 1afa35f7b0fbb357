/*
 * Handles responses of a delete mutation and, when the server confirms the deletion, tells the
 * owner's visibility notifier that the media for key was removed. With kind 0 the response is read
 * as an init-image deletion, which counts as confirmed when the returned row has an id. Any other
 * kind reads it as an uploaded-media deletion, which counts as confirmed when a returned id's
 * string equals key. Response exceptions and null data are thrown before any parsing.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import app.common.reportAndThrow
import app.common.toErrorResult
import app.core.util.toMediaKey
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MutationResultCollector(
    private val downstream: FlowCollector<Unit>,
    upstream: Flow<*>,
    private val owner: MediaUploader,
    private val key: String,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not an ApolloResponse throws ClassCastException here, outside
                // the runCatching below.
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")

                // The cast and the notification run inside runCatching, so their failures go
                // through reportAndThrow instead of escaping directly.
                val result = runCatching {
                    val deleted = (data as Android_DeleteInitImageMutation.Data).delete_init_images_by_pk
                    val success = deleted?.id != null
                    if (success) {
                        owner.visibilityNotifier.notifyRemoved(key.toMediaKey())
                    }
                }

                // Handle error
                result.exceptionOrNull()?.let { it.reportAndThrow() }
                // Success
                downstream.emit(Unit)
            }
            else -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw it.toErrorResult() }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")

                val result = runCatching {
                    val success = (data as Android_DeleteUploadedMediaMutation.Data)
                        .delete_uploaded_media?.returning?.any { it.id.toString() == key } == true
                    if (success) {
                        owner.visibilityNotifier.notifyRemoved(key.toMediaKey())
                    }
                }
                result.exceptionOrNull()?.let { it.reportAndThrow() }
                // Unit is emitted whether or not an id matched, so downstream learns only that the
                // response arrived without error.
                downstream.emit(Unit)
            }
        }
    }
}
