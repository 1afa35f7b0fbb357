/*
 * Converts each GraphQL response from an upstream flow into a domain value and passes it to the
 * downstream collector, with the branch fixed by the mode given at construction. Both branches
 * first turn a carried exception or missing data into a thrown error. They then do the conversion
 * inside runCatching, so a failure of any kind, including a wrong cast, is handed to
 * ScriptUtils.throwMapped instead of being emitted. The generation branch also bumps the
 * repository's counter. The other branch stores the mapped custom models in the repository's
 * shared holder before emitting them.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.Android_GetCustomModelsQuery
import app.blueprints.ScriptUtils
import app.data.mapper.CustomModelMapper
import app.model3.SdGenerationJobDomain
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

// Maps each GraphQL response of the upstream flow before passing it on; mode 0 handles
// generation results, any other mode handles the custom models list.
class ResponseEmitter(
    private val downstream: FlowCollector<Any?>,
    upstream: ry.q_2,
    private val repository: GenerateRepository,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val response = value as ApolloResponse<*>
                // The response's own exception is mapped and thrown before data is read, so a
                // failed call never reaches the cast below.
                response.exception?.let { throw ScriptUtils.mapException(it) }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    val job = SdGenerationJobDomain((data as Android_GenerateMutation.Data).generate.generationId)
                    // The counter is incremented only after the job is built, so a response whose
                    // cast or field access fails leaves the count unchanged.
                    repository.countRepository.counter.increment()
                    job
                }
                downstream.emit(result.getOrElse { ScriptUtils.throwMapped(it) })
            }
            else -> {
                val response = value as ApolloResponse<*>
                response.exception?.let { throw ScriptUtils.mapException(it) }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    val customModels = (data as Android_GetCustomModelsQuery.Data).custom_models
                    // Each GraphQL model is mapped one by one; an empty server list yields an
                    // empty cached list, not null.
                    val models = customModels.map { CustomModelMapper.toCustomModel(it) }
                    // Replace the cached list atomically
                    do {
                        val current = repository.customModels.value
                    } while (!repository.customModels.compareAndSet(current, models))
                    models
                }
                downstream.emit(result.getOrElse { ScriptUtils.throwMapped(it) })
            }
        }
    }
}
