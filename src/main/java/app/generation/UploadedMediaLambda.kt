/*
 * Fetches the uploaded media entry for uploadedMediaId and returns it untyped. The query flow is
 * wrapped by wrapFlowWithRetry and passed through MappingCollector2 at stage 0, and only the first
 * entry is kept.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import app.common.reportAndThrow
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class UploadedMediaLambda(
    val repository: MediaUploader,
    val uploadedMediaId: String
) {
    suspend operator fun invoke(items: Set<*>): Any? {
        val source =
            wrapFlowWithRetry(
                repository.apolloClient.query(
                    Android_GetUploadedMediaSourceQuery(uploadedMediaId)
                )
            )
        // Each response is unwrapped to its uploaded media entry by stage 0 of MappingCollector2
        val mapped = object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                source.collect(MappingCollector2(collector, source, uploadedMediaId, 0))
            }
        }
        // catch covers both query and mapping failures; first stops collection after one entry.
        val result = mapped.catch { reportAndThrow(it) }.first()
        return result
    }
}
