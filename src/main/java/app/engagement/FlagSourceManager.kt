/*
 * Relays flag maps from the LaunchDarkly wrapper into a shared flow and resolves feature values
 * against the latest map. The constructor starts collecting the wrapper's updates in the
 * application scope. evaluate then reads the replayed map: a BooleanFlag gets a single value, and
 * a FeatureFlag2 gets a FlagValueFlow built over the same shared flow. The companion functions
 * convert raw LDValue entries to the requested Kotlin type and fall back to a default when a key
 * is absent, mistyped or fails to map.
 */
package app.engagement

import app.coroutines.asyncSafely
import app.di.BuildConfigFieldsProvider
import featureflags.BooleanFlag
import featureflags.FeatureFlag2
import featureflags.FlagSource
import app.flow.FlagValueFlow
import com.google.crypto.tink.internal.i_2
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.reflect.KClass
import timber.log.Timber

class FlagSourceManager(
    buildConfigFieldsProvider: BuildConfigFieldsProvider,
    applicationScope: CoroutineScope,
    ldClientManager: LaunchDarklyWrapper,
    overrideProvider: FlagOverrideProvider,
) {
    private val configFieldsProvider: BuildConfigFieldsProvider

    private val environmentProvider: FlagOverrideProvider

    @Volatile
    private var started: Boolean

    private val updates: MutableSharedFlow<FlagMapEmission>

    // Completes with the first flag map that is emitted.
    private val initJob: Deferred<FlagMapEmission>

    init {
        this.started = false
        // Replay of 1 gives every later reader the latest map at once. DROP_OLDEST keeps emit from
        // suspending, so a slow reader cannot stall the wrapper's collector.
        updates = MutableSharedFlow<FlagMapEmission>(
            replay = 1,
            extraBufferCapacity = 2,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        this.initJob = applicationScope.async { updates.first() }
        this.configFieldsProvider = buildConfigFieldsProvider
        this.environmentProvider = overrideProvider

        // Forwards each map the wrapper emits into updates; the first one also completes initJob.
        asyncSafely(applicationScope) {
            ldClientManager.flagUpdates().collect { updates.emit(it) }
        }
    }

    /**
     * Waits at most [delay] milliseconds for the flags to arrive, then marks the source as started.
     */
    suspend fun startWithDelay(delay: Long) {
        if (this.started) {
            return
        }
        // The timeout result is discarded, so started becomes true whether a non-empty map arrived
        // or the delay ran out; an empty map does not end the wait.
        withTimeoutOrNull(delay) {
            updates.first { it.flags.isNotEmpty() }
        }
        this.started = true
    }

    suspend fun evaluate(feature: i_2): Any? {
        return when (feature) {
            is FeatureFlag2 -> this.fetchValues(feature)
            is BooleanFlag -> this.awaitFlagValue(feature)
        } ?: feature.b
    }

    private suspend fun awaitFlagValue(upstream: BooleanFlag): Any? {
        // Reads the latest emitted map from the replay cache, suspending until one exists.
        val emission = updates.first()
        // A null map sends resolveFlag down its first branch, so the value is cast to the runtime
        // class of upstream.b, and upstream.b is returned when the key is missing or mistyped.
        return resolveFlag(
            emission.flags,
            upstream.key as String,
            upstream.valueType as KClass<*>,
            null,
            upstream.b,
            emission.source
        )
    }


    /**
     * Suspends until feature.b's flow emits once and uses that value to seed the FlagValueFlow;
     * the flow object is returned rather than a flag value.
     */
    private suspend fun fetchValues(feature: FeatureFlag2): Any? {
        val initialValue = (feature.b as Flow<*>).first()
        val intensitySpec =
            FlagValueFlow(this.updates, this, feature, initialValue)
        return intensitySpec
    }

    companion object {

        fun resolveFlag(
            flags: HashMap<String, *>,
            key: String,
            rawType: KClass<*>?,
            map: ((Any, FlagSource) -> Any?)?,
            otherwise: Any,
            source: FlagSource
        ): Any {
            // Without both a raw type and a mapper, otherwise serves as both the fallback and the
            // source of the expected class.
            if (rawType == null || map == null) {
                val flagValue = flags[key]?.let { castFlagValue(it, otherwise::class) }
                return flagValue
                    ?: otherwise
            }
            // For example, a NUMBER entry cast to Int::class with a map that returns null yields
            // otherwise; a map that throws is logged and also yields otherwise.
            var mapped: Any? = null
            val value = flags[key]?.let { castFlagValue(it, rawType) }
            if (value != null) {
                try {
                    mapped = map(value, source)
                } catch (e: Exception) {
                    Timber.e(
                        e,
                        "Failed to map feature flag '$key' from raw type ${rawType.simpleName} with value '$value'" +
                            "' to target type. Falling back to default value: $otherwise"
                    )
                }
                if (mapped != null) {
                    return mapped
                }
            }
            return otherwise
        }

        /**
         * Only LDValue containers are handled, and each supported type accepts the value only when
         * f() equals the LDValueType listed. String also accepts ARRAY and OBJECT.
         */
        fun castFlagValue(value: Any?, type: KClass<*>): Any? {
            if (value !is LDValue) {
                Timber.e("FeatureFlag value container not supported: $value")
                return null
            }
            val result: Any? = when (type) {
                Boolean::class -> value.f().takeIf { it === LDValueType.BOOLEAN }
                    ?.let { value.a() } ?: logTypeMismatch(value, type)
                Int::class -> value.f().takeIf { it === LDValueType.NUMBER }
                    ?.let { value.g() } ?: logTypeMismatch(value, type)
                Long::class -> value.f().takeIf { it === LDValueType.NUMBER }
                    ?.let { value.j() } ?: logTypeMismatch(value, type)
                Float::class -> value.f().takeIf { it === LDValueType.NUMBER }
                    ?.let { value.c() } ?: logTypeMismatch(value, type)
                Double::class -> value.f().takeIf { it === LDValueType.NUMBER }
                    ?.let { value.b() } ?: logTypeMismatch(value, type)
                String::class -> run {
                    when (value.f()) {
                        LDValueType.STRING -> value.u()
                        LDValueType.ARRAY, LDValueType.OBJECT -> value.v()
                        else -> null
                    } ?: logTypeMismatch(value, type)
                }
                else -> {
                    Timber.e("FeatureFlag value type not supported: ${value.f()}")
                    return null
                }
            }

            // The instance check turns any result that is not of the requested type into null,
            // including the Unit returned by logTypeMismatch.
            return if (result != null && type.isInstance(result)) result else null
        }

        fun logTypeMismatch(value: Any, type: KClass<*>) {
            Timber.e("Feature flag value mismatch ${(value as LDValue).f()} -> $type")
        }
    }
}
