/*
 * Builds a generation mutation from the request inputs, sends it with an optional schema-version
 * header and turns the reply into one result value. Exceptions from the send go first to
 * GenerationCountErrorHandler, while errors inside the response go to repository.onGenerationError
 * through handleErrors.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.engagement.FlagSourceManager
import featureflags.ModelMatrixActiveReleaseFlag
import app.model4.ModelMatrixGenerationInputsDomain
import app.util2.handleErrors
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

class GenerationRequester(
    private val request: ModelMatrixGenerationInputsDomain,
    private val repository: GenerationSettingsRepository,
) {
    suspend fun generateMutation(scope: CoroutineScope): Any? {
        // Positional destructuring binds by component order, so reordering the fields of
        // ModelMatrixGenerationInputsDomain would silently swap these values.
        val (model, teamId, collectionIds, isPublic, parameters) = request

        // A null teamId or collectionIds becomes Absent, so the field is left out of the input
        // rather than sent as null.
        val optTeamId = teamId?.let { Optional.Present(it) } ?: Optional.Absent
        val optCollectionIds = collectionIds?.let { Optional.Present(it) } ?: Optional.Absent
        val optIsPublic = Optional.Present(isPublic)

        val apolloRequest = Android_GenerateMutation(
            input = CreateGenerationRequest(
                collectionIds = optCollectionIds,
                public = optIsPublic,
                model = model,
                parameters = parameters,
                teamId = optTeamId,
            ),
        )

        // Only the first value of the flag flow is used. If that flow ends without emitting, the
        // result is null and no header is sent.
        val activeSchemaVersion = (repository.errorReporter.delegate as FlagSourceManager)
            .evaluate(ModelMatrixActiveReleaseFlag)
            .firstOrNull()

        // The schema header is only sent for a non-empty version.
        val schemaHeaders = activeSchemaVersion?.takeIf { it.isNotEmpty() }?.let {
            // For example, a version of "" or null gives null headers, and "3" gives one header
            // entry.
            mapOf("X-Leo-Schema-Version" to it)
        }

        // The first catch sits above handleErrors, so it sees only exceptions from
        // executeMutation. single() throws if the chain emits no items or more than one.
        return repository.graphQlClient
            .executeMutation(apolloRequest, schemaHeaders)
            .catch(GenerationCountErrorHandler(repository))
            .handleErrors(
                Android_GenerateMutation.Data::class,
                { repository.onGenerationError(scope, apolloRequest, it) },
                { it.mutation?.generation },
            )
            .map(repository::toGenerationResult)
            .catch { throw it }
            .single()
    }
}
