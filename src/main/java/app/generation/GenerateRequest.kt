/*
 * Builds a generation mutation from the stored inputs, sends it through the repository's GraphQL
 * client and returns the first result of the resulting flow. A release flag, read once before
 * sending, decides whether a schema-version header is attached. On an HTTP 401 the retry path
 * resets and then refreshes the session before sending the same mutation with the same headers,
 * and each success is handed to the repository before it is returned.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.common.wrapWithRetry
import app.domain.models.ModelMatrixGenerationInputs2
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import feature.flags.ModelMatrixActiveReleaseFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GenerateRequest(
    private val input: ModelMatrixGenerationInputs2,
    private val repository: GenerateRepository
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<Android_GenerateMutation.Data> {
        // Null collection and team ids become Optional.Absent, so those fields are left out rather
        // than sent as null, while isPublic is always sent.
        val mutation = Android_GenerateMutation(
            createGenerationInput = CreateGenerationRequest(
                collections = input.collectionIds?.let { Optional.Present(it) } ?: Optional.Absent,
                modelId = input.model,
                parameters = input.parameters,
                isPublic = Optional.Present(input.isPublic),
                teamId = input.teamId?.let { Optional.Present(it) } ?: Optional.Absent
            )
        )

        val activeFlow = repository.serviceHolder.appConfig.resolveFlag(
            ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE
        )
        // Only the flag's first value is used; a null or empty value leaves headers null, so the
        // request goes out without the extra header.
        val headerValue = activeFlow.firstOrNull().takeIf { !it.isNullOrEmpty() }
        val headers = headerValue?.let { mapOf("X-Leo-Schema-Version" to it) }

        return repository.graphqlClient.executeMutation(mutation, headers)
            .onCompletion { cause ->
                if (
                    cause is ApolloException && cause.message?.contains("No Studio Instances credits available to perform this generation request.") == true
                ) {
                    // The banner is triggered only by an ApolloException whose message contains
                    // the credits text; other failures leave it untouched.
                    repository.infoBannerState.tryEmit(InfoBannerState.Variation.NO_WHISKIES)
                }
            }
            .wrapWithRetry(
                Android_GenerateMutation.Data::class,
                retryOnAuthError = {
                    repository.graphqlClient.executeMutation(mutation, headers)
                        .onStart {
                            // The launched job is joined, so the reset and then the refresh finish
                            // in that order before the retried mutation is sent.
                            scope.launch {
                                repository.sessionOrchestrator.resetSession()
                                repository.sessionOrchestrator.refreshSession()
                            }.join()
                        }
                },
                getIsAuthError = { it is ApolloHttpException && it.statusCode == 401 }
            )
            .map { result -> result.onSuccess { repository.onGenerationResult(it) } }
            .onCompletion { cause ->
                if (cause != null) {
                    // This only logs the failure; the cause still reaches first() and is thrown to
                    // the caller.
                    Timber.e(cause)
                }
            }
            .first()
    }
}
