/*
 * Sits between an upstream flow of Apollo responses and a downstream collector, emitting one
 * mapped value per response. Each response is checked for an error and for null data before any
 * mapping. Mapping failures, including a cast to the wrong data type, go through
 * ApolloExtensions.throwMapped.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import app.data.mapper.CustomModelMapper
import app.model4.SdGenerationJobDomain
import app.network.ApolloExtensions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Maps GraphQL responses: kind 0 turns a generate response into a job,
 * any other kind maps and publishes the custom models.
 */
class ResponseMappingCollector(
    private val downstream: FlowCollector<Any?>,
    flow: Flow<*>,
    private val owner: GenerationSettingsRepository,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit com.apollographql.apollo.api.ApolloResponse values, or this cast throws ClassCastException.
        val response = value as com.apollographql.apollo.api.ApolloResponse<*>
        val error = response.e
        if (error != null) {
            throw ApolloExtensions.toDomainException(error)
        }
        val data = response.c
        if (data == null) {
            throw IllegalStateException("Response data is null: $response")
        }

        // kind 0 expects generate mutation data, and any other kind expects custom models data. A
        // mismatched kind therefore fails the cast and is rethrown through throwMapped.
        if (kind == 0) {
            val job = runCatching {
                val generatedJob = SdGenerationJobDomain(generationId = (data as Android_GenerateMutation.Data).generate.generationId)
                // This runs only after generationId was read, so a failed cast never increments
                // the success count.
                owner.successCounter.repository.increment()
                generatedJob
            }.getOrElse { ApolloExtensions.throwMapped(it) }
            return downstream.emit(job)
        }

        val mapped = runCatching {
            val models = (data as Android_GetCustomModelsQuery.Data).custom_models
            // Capacity is preset to models.size, one entry per model.
            val customModels = ArrayList<Any?>(models.size)
            for (item in models) {
                customModels.add(CustomModelMapper.toCustomModel(item))
            }

            // The shared customModels state is replaced with the whole new list before the same
            // list goes downstream.
            owner.customModels.update { customModels }
            customModels
        }.getOrElse { ApolloExtensions.throwMapped(it) }

        return downstream.emit(mapped)
    }
}
