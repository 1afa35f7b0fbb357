/*
 * Checks the response of a delete mutation, and when the deletion is confirmed it posts `targetId`
 * as a one-element list to `store.visibilityNotifier`. Kind 0 reads an init-image delete; every
 * other kind reads an uploaded-media delete. Response exceptions and null data are thrown before
 * any notification.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_DeleteInitImageMutation
import ai.leonardo.core.data.graphql.Android_DeleteUploadedMediaMutation
import app.blueprints.ScriptUtils
import app.velvevio.TransformFlow
import app.text.singletonListOf
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

class DeleteMutationCollector(
    val collector: FlowCollector<Any?>,
    source: TransformFlow,
    val store: MediaUploader,
    val targetId: String,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 confirms the deletion when the deleted row comes back with a non-null id.
            0 -> { val r = value as ApolloResponse<*>; r.exception?.let { throw ScriptUtils.toErrorResult(it) }; val data = r.data ?: throw IllegalStateException("Response data is null: $r"); runCatching { (data as Android_DeleteInitImageMutation.Data).getDelete_init_images_by_pk()?.getId()?.let { store.visibilityNotifier.post(singletonListOf(targetId)) } }.getOrElse { ScriptUtils.rethrowFailure(it) } }
            else -> { val r = value as ApolloResponse<*>; r.exception?.let { throw ScriptUtils.toErrorResult(it) }; val data = r.data ?: throw IllegalStateException("Response data is null: $r"); runCatching { (data as Android_DeleteUploadedMediaMutation.Data).getDelete_uploaded_media()?.getReturning()?.any { it.getId().toString() == targetId }?.takeIf { it }?.let { store.visibilityNotifier.post(singletonListOf(targetId)) } }.getOrElse { ScriptUtils.rethrowFailure(it) } }
        }
        // `Unit` is emitted whether or not a notification was posted, but never after an
        // exception.
        collector.emit(Unit)
    }
}
