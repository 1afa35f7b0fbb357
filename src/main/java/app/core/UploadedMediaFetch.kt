/*
 * Fetches the source record of one uploaded media item by `uploadId` and returns the collected
 * result. The query flow is wrapped in `UploadedMediaFlow` with the id and kind 0, then in
 * `TransformFlow`. `FlowUtils.collectResult` suspends until that chain yields its result.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import app.blueprints.ScriptUtils
import app.creations.ErrorRethrowLambda
import app.velvevio.FlowUtils
import app.velvevio.TransformFlow
import app.imagepicker2.SwitchLambda

class UploadedMediaFetch(
    val store: MediaUploader,
    val uploadId: String,
) {

    suspend fun fetch(): Any? {
        val mediaId = uploadId
        val flow = ScriptUtils.withCoroutineScope(store.graphqlClient.executeQuery(Android_GetUploadedMediaSourceQuery(mediaId)),
                Android_GetUploadedMediaSourceQuery.Data::class,
                null,
                SwitchLambda(24))
        return FlowUtils.collectResult(TransformFlow(UploadedMediaFlow(flow,
                flow,
                mediaId,
                0,
            ),
            ErrorRethrowLambda(3, null, 22),
            2,
        ),
        )
    }
}
