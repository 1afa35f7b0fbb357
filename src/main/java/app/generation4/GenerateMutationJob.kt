/*
 * Submits one image-generation request as a GraphQL mutation and hands the results back to the
 * startup loader. Execution exceptions go to onGenerationFailed, GraphQL errors go to
 * onGenerationErrors, and each successful payload goes to onGenerationResult. Before sending, it
 * reads the model-matrix release flag once and turns a non-empty value into an optional
 * schema-version header.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.engagement.FlagSourceManager
import app.graphql.handleGraphQLErrors
import app.model4.ModelMatrixGenerationInputsDomain
import com.apollographql.apollo.api.Optional
import featureflags.ModelMatrixActiveReleaseFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class GenerateMutationJob(
    private val input: ModelMatrixGenerationInputsDomain,
    private val service: StartupLoader
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Arguments are positional in CreateGenerationRequest's constructor order. Model ids and
        // negative prompt become Absent when null, isPublic is always sent, and the fifth field is
        // left Absent.
        val mutationVariables = CreateGenerationRequest(
            Optional.presentIfNotNull(input.modelIds),
            input.prompt,
            input.parameters,
            Optional.Present(input.isPublic),
            Optional.Absent,
            Optional.presentIfNotNull(input.negativePrompt)
        )
        val mutation = Android_GenerateMutation(mutationVariables)

        // The cast throws ClassCastException when the tracker's delegate is not a
        // FlagSourceManager. firstOrNull takes the flag's first emission, or null when the flow
        // ends empty, which means no header is sent.
        val schemaVersionFlag = (service.eventTracker.delegate as FlagSourceManager)
            .evaluate(ModelMatrixActiveReleaseFlag)
            .firstOrNull()

        // The schema version header is only sent when the flag holds a non-empty value
        val headers = schemaVersionFlag
            ?.takeIf { it.isNotEmpty() }
            ?.let { mapOf("X-Leo-Schema-Version" to it) }

        // The first catch sits above handleGraphQLErrors, so it only sees exceptions from the
        // mutation execution itself. The last catch logs anything thrown further down, including
        // by onGenerationResult. collect() drives the flow and suspends until it completes.
        service.graphqlClient.executeMutation(mutation, headers)
            .catch { error -> service.onGenerationFailed(error) }
            .handleGraphQLErrors(
                Android_GenerateMutation.Data::class,
                { errors -> service.onGenerationErrors(scope, mutation, errors) },
                { it }
            )
            .onEach { result -> service.onGenerationResult(result) }
            .catch { Timber.e(it) }
            .collect()
    }
}
