/*
 * Turns Apollo responses into domain values for a downstream collector, picking the handling by
 * stage. Stage 0 builds an SdGenerationJobDomain from a generate mutation's generation id and
 * first refreshes the count repository reached through owner. Any other stage maps custom models
 * and first stores them in owner's _customModels. In both, a response exception or null data
 * throws before anything is emitted.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import app.common.reportAndThrow
import app.common.toErrorResult
import app.domain.models.SdGenerationJobDomain
import app.generation.mapper.toCustomModel
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class GenerationCollector(val upstream: FlowCollector<Any?>, flow: Flow<*>, val owner: GenerateRepository, val stage: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.stage) {
          0 -> {
            // The cast checks only ApolloResponse, so stage must match the operation behind the
            // response.
            val resp = value as ApolloResponse<Android_GenerateMutation.Data>
            resp.exception?.let { throw toErrorResult(it) }
            val data = resp.data ?: error("Response data is null: $resp")
            val generationJob = runCatching {
              val generationJobDto = data.generate.generationId
              val generationJob = SdGenerationJobDomain(generationJobDto)
              owner.journalEvent.countRepository.refresh()
              generationJob
            }.getOrElse { reportAndThrow(it) }
            upstream.emit(generationJob)
          }
          else -> {
            val resp = value as ApolloResponse<Android_GetCustomModelsQuery.Data>
            resp.exception?.let { throw toErrorResult(it) }
            val data = resp.data ?: error("Response data is null: $resp")
            val customModels = runCatching {
              data.custom_models.map { it.toCustomModel() }.also {
                // The old value is ignored, so an empty response clears the stored list.
                owner._customModels.update { _ -> it }
              }
            }.getOrElse { reportAndThrow(it) }
            upstream.emit(customModels)
          }
        }
    }
}
