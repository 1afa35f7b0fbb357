/*
 * Submits a generation request built from a Selection2 and caches each emitted generation in the
 * repository. It returns the last emission. Request errors first pass through
 * GenerationFailureHandler, which clears the consecutive-success count and rethrows. The onError
 * callback given to wrapFlowWithRetry hands the same mutation and scope to onGenerationFailed. A
 * final empty catch swallows what remains, so invoke then returns null.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.common.wrapFlowWithRetry
import feature.flags.ModelMatrixActiveReleaseFlag
import app.request.Selection2
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onEach

internal class GenerateImageAction(private val repository: GenerationRepository, private val params: Selection2) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Nullable collectionIds and teamId become Optional.Absent so those fields are left out of
        // the request, while isPublic is always sent.
        val mutation = Android_GenerateMutation(
            request = CreateGenerationRequest(
                modelId = params.modelId,
                parameters = params.parameters,
                isPublic = Optional.Present(params.isPublic),
                collectionIds = params.collectionIds?.let { Optional.Present(it) } ?: Optional.Absent,
                teamId = params.teamId?.let { Optional.Present(it) } ?: Optional.Absent
            )
        )
        return repository.apolloClient.executeMutation(
            mutation = mutation,
            headers = repository.settingsSource.delegate.resolveFlag(ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE).first()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // The schema-version header is sent only when the flag's first value is
                    // non-null and non-empty. Otherwise headers is null.
                    mapOf("X-Leo-Schema-Version" to it)
                }
        ).catch { exception ->
            GenerationFailureHandler(repository)(this, exception)
        }.wrapFlowWithRetry(
            onError = { repository.onGenerationFailed(scope, mutation) },
            dataTransform = { it }
        ).onEach { generation ->
            repository.cacheGeneration(generation)
        }.catch { }
            .lastOrNull()
    }
}
