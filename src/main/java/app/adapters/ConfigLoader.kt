package app.adapters

import app.analytics.TextUtils2
import app.config.form.ModelSchemaResolver
import app.config3.ConfigFactory
import app.editor.fieldconfig.VideoStyleFieldResolver
import app.errors.AuthErrorReporter
import app.errors2.ModelMatrixError
import app.flow6.ReleaseCache
import app.flow6.ReleaseLoader
import app.generation.params.ImageFieldResolver
import app.records.SharedStateHolder
import feature.flags.ModelMatrixActiveReleaseFlag
import feature.flags.ModelMatrixAllowedImageModelIdsFlag
import feature.flags.ModelMatrixAllowedVideoModelIdsFlag
import kotlin.coroutines.cancellation.CancellationException
import omni.OmniRequestBuilder
import services.ServiceHolder
import streams.firstValue
import streams.toList
import tasks.Fetcher
import timber.log.Timber
import tuples.Pair2

// kind selects what buildConfig produces: 0 image, 1 video, anything else omni.
class ConfigLoader(
    val cache: ReleaseCache,
    val flags: SharedStateHolder,
    val exceptionLogger: AuthErrorReporter,
    val service: ServiceHolder,
    val kind: Int,
) {
    /**
     * Builds the image config for releaseId and, when one results, stores it with the id as a
     * Pair2 in firstCache. A null result from an empty schema list is returned without caching.
     * Any other Exception is logged as ModelMatrixError and also yields null. If kind is not 0,
     * the built object fails the cast to ImageFieldResolver, so the call logs that failure and
     * returns null.
     */
    suspend fun loadConfig(releaseId: String): ImageFieldResolver? {
        val config = try {
            buildConfig(releaseId) as ImageFieldResolver?
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation reaches the caller instead of being logged and
            // turned into null.
            throw error
        } catch (error: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error creating config", error))
            null
        }

        if (config != null) {
            cache.firstCache = Pair2(releaseId, config)
            Timber.a.a(TextUtils2.concatStrings("Config cached: ", releaseId))
        }

        return config
    }

    /**
     * Video counterpart of loadConfig, caching into thirdCache. It gives a non-null result only
     * when kind is 1, since any other kind's object fails the cast and is logged.
     */
    suspend fun loadVideoConfig(releaseId: String): VideoStyleFieldResolver? {
        val config = try {
            buildConfig(releaseId) as VideoStyleFieldResolver?
        } catch (error: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error creating video config", error))
            null
        }

        if (config != null) {
            cache.thirdCache = Pair2(releaseId, config)
        }

        return config
    }

    /**
     * Omni counterpart of loadConfig, caching into secondCache. It needs a kind other than 0 or 1,
     * such as 2 or -1, for the cast to succeed.
     */
    suspend fun loadOmniConfig(releaseId: String): OmniRequestBuilder? {
        val config = try {
            buildConfig(releaseId) as OmniRequestBuilder?
        } catch (error: Exception) {
            exceptionLogger.logError(ModelMatrixError("Error creating omni config", error))
            null
        }

        if (config != null) {
            cache.secondCache = Pair2(releaseId, config)
            Timber.a.a(TextUtils2.concatStrings("Config cached: ", releaseId))
        }

        return config
    }

    /**
     * Reads the first value of the active-release flag and returns an empty string when there is
     * none.
     */
    suspend fun fetchFirstString(): String =
        service.repository
            .resolveFlag(ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE)
            .firstValue()
            .orEmpty()

    /**
     * Reads the same flag as fetchFirstString, with the same empty-string fallback.
     */
    suspend fun fetchSecondString(): String =
        service.repository
            .resolveFlag(ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE)
            .firstValue()
            .orEmpty()

    suspend fun fetchThirdString(): String =
        service.repository
            .resolveFlag(ModelMatrixActiveReleaseFlag.MODEL_MATRIX_ACTIVE_RELEASE)
            .firstValue()
            .orEmpty()

    /**
     * True when the allowed image model id flag yields at least one entry. The whole list is
     * collected only to test whether it is empty.
     */
    suspend fun hasOmniFlags(): Boolean =
        service.repository
            .resolveFlag(ModelMatrixAllowedImageModelIdsFlag.MODEL_MATRIX_ALLOWED_IMAGE_MODEL_IDS)
            .toList()
            .isNotEmpty()

    /**
     * Same check as hasOmniFlags, applied to the allowed video model id flag.
     */
    suspend fun hasModelFlags(): Boolean =
        service.repository
            .resolveFlag(ModelMatrixAllowedVideoModelIdsFlag.MODEL_MATRIX_ALLOWED_VIDEO_MODEL_IDS)
            .toList()
            .isNotEmpty()

    /**
     * Loads the release's schemas through ReleaseLoader and Fetcher, keeping only the second
     * component of the result. An empty list yields null. Otherwise the schemas are registered on
     * the first component of ConfigFactory's config and then wrapped, with flags, in
     * ModelSchemaResolver and the kind-specific type.
     */
    suspend fun buildConfig(releaseId: String): Any? =
        when (kind) {
            0 -> {
                val loader = ReleaseLoader(cache, releaseId, null)
                val (_, schemas) = Fetcher.execute(loader)
                Timber.a.a("Got " + schemas.size + " schemas for release " + releaseId)

                // An empty schema list leaves nothing to build, so null goes back and the calling
                // load method skips caching.
                if (schemas.isEmpty()) {
                    Timber.a.a(TextUtils2.concatStrings("No schemas found for release ", releaseId))
                    null
                } else {
                    // The schemas are registered here, before ModelSchemaResolver receives the
                    // same handler.
                    val mapHandler = ConfigFactory.buildConfig()
                    mapHandler.first.registerSchemas(schemas)
                    Timber.a.a("Schemas registered")

                    Timber.a.a("Creating ModelConfiguration")
                    val modelConfig = ModelSchemaResolver(schemas, mapHandler, flags)
                    Timber.a.a("Creating ImageModelConfiguration")
                    ImageFieldResolver(modelConfig)
                }
            }
            // Takes the same path as kind 0 but without logging, and ends in
            // VideoStyleFieldResolver.
            1 -> {
                val loader = ReleaseLoader(cache, releaseId, null)
                val (_, schemas) = Fetcher.execute(loader)

                if (schemas.isEmpty()) {
                    null
                } else {
                    val mapHandler = ConfigFactory.buildConfig()
                    mapHandler.first.registerSchemas(schemas)
                    val modelConfig = ModelSchemaResolver(schemas, mapHandler, flags)
                    VideoStyleFieldResolver(modelConfig)
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here and gets the logged kind-0 path, ending in
                // OmniRequestBuilder.
                val loader = ReleaseLoader(cache, releaseId, null)
                val (_, schemas) = Fetcher.execute(loader)
                Timber.a.a("Got " + schemas.size + " schemas for release " + releaseId)

                if (schemas.isEmpty()) {
                    Timber.a.a(TextUtils2.concatStrings("No schemas found for release ", releaseId))
                    null
                } else {
                    val mapHandler = ConfigFactory.buildConfig()
                    mapHandler.first.registerSchemas(schemas)
                    Timber.a.a("Schemas registered")

                    Timber.a.a("Creating ModelConfiguration")
                    val modelConfig = ModelSchemaResolver(schemas, mapHandler, flags)
                    Timber.a.a("Creating OmniModelConfiguration")
                    OmniRequestBuilder(modelConfig)
                }
            }
        }
}
