/*
 * Loads the schema list for a named release, turns it into a MediaQueryBuilder on the default
 * dispatcher, and stores the result with its release name in the shared ReleaseCache. fetchConfig
 * wraps loadSchemas: cancellation is rethrown so the coroutine still stops, while any other
 * exception is logged as non-fatal and yields null. Only a non-null result replaces the cache. Two
 * helpers read feature flags through the data source's DataStoreFlagEvaluator: one reports whether
 * the allowed-id collection is non-empty, the other gives the active release name or an empty
 * string.
 */
package app.coroutine

import datastore.DataStoreFlagEvaluator
import errors.NonFatalException
import feature.flags.ModelMatrixActiveReleaseFlag
import featureflags.ModelMatrixAllowedImageModelIdsFlag
import app.library.LibraryState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.auth.session.AuthSessionManager
import app.dimensions.MediaQueryBuilder
import app.tracks.TrackFormatHelper
import app.flow2.ReleaseCache
import app.flow2.ReleaseLookupContinuation
import app.blueprint.video.SuspendMediaTask
import timber.log.Timber
import app.util.CommonUtils
import java.util.concurrent.CancellationException

class ConfigFetcher(
    val schemasRepository: ReleaseCache,
    val flagsProvider: LibraryState,
    val exceptionLogger: AuthSessionManager,
    val dataSource: TrackFormatHelper,
    val defaultDispatcher: CoroutineDispatcher
) {
    val mutex = Mutex()

    suspend fun fetchConfig(release: String): MediaQueryBuilder? {
        val config = try {
            loadSchemas(release) as MediaQueryBuilder?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            exceptionLogger.logFailure(NonFatalException("Error creating config", e))
            null
        }
        if (config != null) {
            // A null config skips this step, so an earlier cached pair stays in place.
            schemasRepository.cachedConfig = Pair(release, config)
            Timber.Forest.a("Config cached: " + release)
        }
        return config
    }

    suspend fun hasSchemas(): Boolean {
        // first() suspends until the flag emits once, and the cast throws if that value is not a
        // Collection.
        val ids = (dataSource.delegate as DataStoreFlagEvaluator).evaluate(ModelMatrixAllowedImageModelIdsFlag).first() as Collection<*>
        return ids.isNotEmpty()
    }

    suspend fun loadSchemas(release: String): Any? {
        val schemas = (CommonUtils.runOnDefault(ReleaseLookupContinuation(schemasRepository, release, null)) as Pair<*, *>).second as List<*>
        Timber.Forest.a("Got " + schemas.size + " schemas for release " + release)
        // Returning null here means fetchConfig neither logs an error nor touches the cache for
        // this release.
        if (schemas.isEmpty()) {
            Timber.Forest.a("No schemas found for release " + release)
            return null
        }
        return withContext(this.defaultDispatcher, SuspendMediaTask(this, schemas, null, 23))
    }

    suspend fun loadDefaultKey(): String {
        // firstOrNull yields null for a flow that completes without emitting, so that case and a
        // null flag value both end in an empty string.
        val name = (dataSource.delegate as DataStoreFlagEvaluator).evaluate(ModelMatrixActiveReleaseFlag).firstOrNull() as String?
        if (name != null) {
            return if (name.isNotEmpty()) name else ""
        }
        return ""
    }
}
