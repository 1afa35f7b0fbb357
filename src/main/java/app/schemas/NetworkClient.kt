/*
 * The schemas repository of the model matrix: it loads a release's JSON schemas from the GraphQL
 * API (android_GetRelease) and keeps, each with the release id it was built for, the last fetched
 * release and the configurations the loaders build from it (image, video, model and omni), so a
 * loader asked again for the same release reuses its result. One instance per graph (the
 * networkClient binding). It stands where the older graphs kept app.flow6.ReleaseCache and
 * app.flow2.ReleaseCache with their release loaders.
 */
package app.schemas

import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import app.dimensions2.ModelInputMapper
import app.errors.AuthErrorReporter
import app.errors.ModelMatrixException
import app.video.guidance.VideoConfig
import com.apollographql.apollo.api.ApolloResponse
import errors.rethrowAsAppException
import errors.toAppException
import graphql.client.GraphQlService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement

/**
 * Fetches a release's schemas through [graphql] and caches what is built from them; failures of a
 * release lookup are logged through [exceptionLogger] and thrown as the app's exception.
 */
class NetworkClient(
    val graphql: GraphQlService,
    val exceptionLogger: AuthErrorReporter,
) {
    /** The image-model configuration (ConfigRepositoryImpl) and the release it was built for. */
    @Volatile
    var cachedConfig: Pair<String, ModelInputMapper>? = null

    /** The video-model configuration (VideoConfigLoader) and the release it was built for. */
    @Volatile
    var cachedVideoConfig: Pair<String, VideoConfig>? = null

    /** The model configuration the omni loader built, and its release. */
    @Volatile
    var cachedModelConfig: Pair<String, Any>? = null

    /** The omni-model configuration the omni loader built, and its release. */
    @Volatile
    var cachedOmniConfig: Pair<String, Any>? = null

    /** The last fetched release: the requested release id with the release's id and schemas. */
    @Volatile
    var releaseCache: Pair<String, Pair<String, List<JsonElement>>>? = null

    /**
     * The release [releaseId] as its id and its schemas (one JSON tree each); the last fetched
     * release is reused when asked for the same id, any other id is queried and replaces it. A
     * missing release or one without schemas is logged and thrown.
     */
    suspend fun fetchSchemas(releaseId: String): Pair<String, List<JsonElement>> {
        // Read the volatile field once so the id check and the returned value come from one pair.
        val cached = releaseCache
        if (cached != null && cached.first == releaseId) return cached.second
        val release = graphql.executeQuery(Android_GetReleaseQuery(releaseId))
            .map { response -> toRelease(response, releaseId) }
            .catch { throw toAppException(it) }
            .first()
        releaseCache = Pair(releaseId, release)
        return release
    }

    /** The release id and schemas of one response to the release query for [requestedVersion]. */
    private fun toRelease(response: ApolloResponse<Android_GetReleaseQuery.Data>, requestedVersion: String): Pair<String, List<JsonElement>> {
        val exception = response.exception
        if (exception != null) throw toAppException(exception)
        val data = response.data ?: throw IllegalStateException("Response data is null: $response")
        return runCatching {
            val release = data.release
            if (release == null) {
                val message = "Model Matrix release not found for version: $requestedVersion"
                exceptionLogger.log(ModelMatrixException(message, null))
                throw IllegalStateException(message)
            }
            val schemas = release.schemaReferences
            if (schemas.isEmpty()) {
                val message = "No Model Matrix schemas found in release: $requestedVersion"
                exceptionLogger.log(ModelMatrixException(message, null))
                throw IllegalStateException(message)
            }
            Pair(release.id, schemas.map { toSchemaJson(it.schemaData) })
        }.getOrElse { rethrowAsAppException(it) }
    }
}
