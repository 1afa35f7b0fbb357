/*
 * Loads the omni-model configuration of a model-matrix release: it fetches the release's schemas,
 * registers them in a fresh schema registry, builds the model configuration and the omni
 * configuration over it, and caches both on the schemas repository; failures are logged and read
 * as no configuration. Formerly kind 14 of the R8-merged DispatchHolder (its constructor, the
 * companion functions f and g and the member t, moved here), standing apart because the merged
 * class's other kinds need classes the tree lacks. The graph builds it from the same bindings as
 * the image and video configuration loaders (ConfigRepositoryImpl, VideoConfigLoader).
 */
package app.runtime

import app.concurrent.SuspendRunner
import app.coroutines.MediaSourceViewModel as FlagsProvider
import app.errors.AuthErrorReporter as ExceptionLogger
import app.flags.FeatureFlagRepository as GetFeatureFlagUseCase
import app.flags.ModelMatrixActiveRelease as ModelMatrixActiveReleaseFlag
import app.schemas.FetchSchemas as LoadSchemasBlock
import app.schemas.NetworkClient as SchemasRepository
import errors.OmniConfigException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.JsonElement
// The schema registry factory, the model configuration and the omni configuration over it stand
// in the tree as the JSON-schema resolver factory, the start's schema registry (the class the
// model configuration cache is read back as, by FieldSupplier) and the omni package's request
// builder (the class the omni configuration cache is read back as).
import app.schema.JsonSchemaResolverFactory as SchemaRegistryFactory
import app.configuration2.SchemaRegistry as ModelConfiguration
import omni.OmniRequestBuilder as OmniModelConfiguration
import timber.log.Timber

/**
 * The omni-model configuration loader of one graph; formerly kind 14 of [DispatchHolder]. Its four
 * slots keep the merged class's names: [source] the schemas repository (t and f use it), [target]
 * the flags provider (t passes it to ModelConfiguration), [buffer] the exception logger (f logs
 * through it) and [listener] the feature-flag use case (g reads the active release through it).
 */
class OmniConfigLoader(
    schemasRepository: SchemasRepository,
    flagsProvider: FlagsProvider,
    exceptionLogger: ExceptionLogger,
    getFeatureFlagUseCase: GetFeatureFlagUseCase
) {
    var source: Any? = schemasRepository
    var target: Any? = flagsProvider
    var buffer: Any? = exceptionLogger
    var listener: Any? = getFeatureFlagUseCase

    companion object {

        /**
         * The omni configuration of [releaseId] built by [holder], cached on its schemas
         * repository; null when the release has no schemas or the build failed (logged).
         */
        @JvmStatic
        suspend fun f(holder: OmniConfigLoader, releaseId: String): OmniModelConfiguration? {
            // Any exception from t is logged and becomes null. This includes an exception thrown
            // after t has already cached the ModelConfiguration. The Omni cache below is written
            // only when a configuration was produced.
            val config: OmniModelConfiguration? = try {
                holder.t(releaseId)
            } catch (e: Exception) {
                (holder.buffer as ExceptionLogger).log(OmniConfigException("Error creating omni config", e))
                null
            }
            if (config != null) {
                (holder.source as SchemasRepository).cachedOmniConfig = Pair(releaseId, config)
                Timber.Forest.a("Config cached: $releaseId")
            }
            return config
        }

        /** The active model-matrix release named by the feature flags, or "" when none is set. */
        @JvmStatic
        suspend fun g(holder: OmniConfigLoader): String {
            val useCase = holder.listener as GetFeatureFlagUseCase
            val flow = useCase.getFlagFlow(ModelMatrixActiveReleaseFlag)
            // Null and an empty flag value both become the empty string, so callers only have to
            // test for one "no release" value.
            val release = flow.firstOrNull() as String?
            return release?.takeIf { it.isNotEmpty() } ?: ""
        }
    }

    /**
     * Builds the omni configuration of [releaseId] from its schemas, caching the model
     * configuration it rests on; null when the release has no schemas.
     */
    suspend fun t(releaseId: String): OmniModelConfiguration? {
        val repository = this.source as SchemasRepository
        // A release with no schemas returns null before any registry is built, and nothing is
        // cached.
        val schemasResult = SuspendRunner.executeSuspendingDefault(LoadSchemasBlock(repository, releaseId, null)) as Pair<*, *>
        val schemas = schemasResult.second as List<*>
        Timber.Forest.a("Got " + schemas.size + " schemas for release " + releaseId)
        if (schemas.isEmpty()) {
            Timber.Forest.a("No schemas found for release $releaseId")
            return null
        }
        // Each call builds a fresh registry, so schemas from different releases are never mixed.
        val schemaRegistry = SchemaRegistryFactory.create()
        schemaRegistry.registry.registerSchemas(schemas.filterIsInstance<JsonElement>())
        Timber.Forest.a("Schemas registered")
        Timber.Forest.a("Creating ModelConfiguration")
        val modelConfig = ModelConfiguration(schemas.filterIsInstance<JsonElement>(), schemaRegistry, this.target as FlagsProvider)
        (this.source as SchemasRepository).cachedModelConfig = Pair(releaseId, modelConfig)
        Timber.Forest.a("Creating OmniModelConfiguration")
        return OmniModelConfiguration(modelConfig)
    }
}

/** Logs [message] at debug level through every planted tree (Timber's `d`, minified `a`). */
private fun Timber.Forest.a(message: String) = d(message)
