/*
 * Starts an image generation by building a request from the input, sending it as a GraphQL
 * mutation, and returning the first response that carries mutation data. Before sending, it reads
 * a feature flag and, when its value is non-empty, passes that value as a schema version header.
 * Each data response also launches an analytics event in the caller's scope.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GenerateMutation
import ai.leonardo.core.data.graphql.type.CreateGenerationRequest
import app.flags.ModelMatrixActiveReleaseFlag
import app.model3.ModelMatrixGenerationInputsDomain
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class GenerateImageJob(
    private val input: ModelMatrixGenerationInputsDomain,
    private val session: FeatureFlagInitializer,
) {
    suspend fun run(scope: CoroutineScope): Android_GenerateMutation.Data? {
        // Null team and collection ids become Optional.Absent, so those fields are left out of the
        // request rather than sent as explicit nulls.
        val mutation =
            Android_GenerateMutation(
                CreateGenerationRequest(
                    teamId =
                        when (val teamId = input.teamId) {
                            null -> Optional.Absent
                            else -> Optional.Present(teamId)
                        },
                    model = input.model,
                    isPublic = Optional.Present(input.isPublic),
                    parameters = input.parameters,
                    collectionIds =
                        when (val collectionIds = input.collectionIds) {
                            null -> Optional.Absent
                            else -> Optional.Present(collectionIds)
                        },
                ),
            )

        // Get feature flags for schema override
        val featureFlagUseCase = session.featureFlagUseCase
        // Only the first emitted flag value is used. A missing or empty string yields null, so no
        // header map is built and null headers are passed to the client.
        val schemaOverride =
            featureFlagUseCase.featureFlagManager.observeFlag(ModelMatrixActiveReleaseFlag)
                .firstOrNull()
                ?.takeIf { it.isNotEmpty() }

        // Create headers with schema override if present
        val headers = schemaOverride?.let { mapOf("X-Leo-Schema-Version" to it) }

        return session.graphqlClient
            .executeMutation(mutation, headers)
            .catch { error ->
                session.localCache.countRepository.store.read<Int>("key_consecutive_successful_generations")
                // The error is rethrown after the cache read, so the failure still reaches the
                // caller.
                throw error
            }
            .mapNotNull { (it as? ApolloResponse<*>)?.data as? Android_GenerateMutation.Data }
            .onEach {
                // The analytics dispatch is handed to the caller's scope and tagged with the
                // image-generation mutation parent tag, with log nodes recorded through the
                // session's analytics callback.
                launchWithLoggingBreadcrumb(
                    analyticsScope = scope,
                    parentTag = AnalyticsSession.PARENT_TAG_IMAGE_GENERATION_MUTATION,
                    eventLogCallback = session.analyticsSessionCallback::addLogNodeForParentTag,
                ) { dispatchAnalyticsEvent(mutation, session) }
            }
            .first()
    }
}
