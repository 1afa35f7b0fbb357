/*
 * Resolves feature flag values from raw flag maps that the LaunchDarkly client manager emits and
 * that are forwarded into a replaying shared flow. Flow-backed flags get a flow that maps every
 * map to the flag's value and is then handed to the override provider. Suspend flags return an
 * override when one exists; otherwise they read the first map ever received, through a deferred
 * that waits for it. Raw entries must be LDValue instances, which are converted to the requested
 * Kotlin type and optionally passed through the flag's adapter, with any failure falling back to
 * the default.
 */
package app.analytics

import app.core.util.MiscUtils
import app.flow.BuildConfigFieldsProvider
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import feature.flags.FlowFeatureFlag
import feature.flags.LoadSource
import feature.flags.SuspendFeatureFlag
import flags.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.reflect.KClass

@Suppress("RestrictedApi", "UNCHECKED_CAST")
class FeatureFlagRepository(
    private val buildConfigFieldsProvider: BuildConfigFieldsProvider,
    applicationScope: CoroutineScope,
    ldClientManager: LaunchDarklyClientManager,
    private val overrideProvider: FeatureFlagOverrideProvider,
) {
    /**
     * Replay of 1 with DROP_OLDEST keeps only the latest map, so each new collector starts from
     * the current map and emit in the forwarding loop never suspends.
     */
    private val flagUpdates = MutableSharedFlow<FlagMapEmission>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Completes with the first flag map emitted into [flagUpdates].
     */
    private val initJob: Deferred<FlagMapEmission> =
        applicationScope.async {
            // The deferred completes once, so later maps never change what suspend flags read.
            flagUpdates.first()
        }

    init {
        applicationScope.launch {
            // Runs for the scope's lifetime, forwarding each map into flagUpdates.
            ldClientManager.flagEmissions.collect { flagUpdates.emit(it) }
        }
    }

    /**
     * Entry point. Flow-backed flags resolve to a flow of values, the others to a single value;
     * when nothing was resolved, the flag's default value is returned.
     */
    internal suspend fun resolveFlag(flag: FeatureFlag): Any? =
        when (flag) {
            is FlowFeatureFlag -> observeFlagChanges(flag)
            is SuspendFeatureFlag -> resolveFlagAsync(flag)
            else -> throw NoWhenBranchMatchedException()
        } ?: flag.defaultValue

    /**
     * Maps every emitted flag map to the value of [flag], falling back to the first value of
     * the flag's default flow.
     */
    private suspend fun observeFlagChanges(flag: FlowFeatureFlag): Any? {
        // The default flow is read once, and this value is reused as the fallback for every later
        // emission.
        val initialDefault = flag.defaultValue.first()
        val values = flagUpdates.map { emission ->
            getFlagValue(
                flags = emission.flags,
                key = flag.key,
                outputValueClass = flag.valueClass,
                adapter = flag.adapter,
                defaultValue = initialDefault,
                emissionSource = emission.source,
            )
        }
        // The mapped flow is not collected here, and the result is whatever overrideFlow returns
        // for this flag.
        return overrideProvider.overrideFlow(flag, values)
    }

    /**
     * Suspending flag read: an override wins, otherwise the value is read from the flag map
     * [initJob] completes with.
     */
    private suspend fun resolveFlagAsync(flag: SuspendFeatureFlag): Any? {
        // Returning an override before awaiting means an overridden flag resolves even if no flag
        // map has arrived yet.
        overrideProvider.getOverride(flag)?.let { return it }

        // Suspends until the first flag map is emitted; with a null adapter, the value is
        // converted to the runtime class of defaultValue.
        val emission = initJob.await()
        return getFlagValue(
            flags = emission.flags,
            key = flag.key,
            outputValueClass = flag.valueClass,
            adapter = null,
            defaultValue = flag.defaultValue,
            emissionSource = emission.source,
        )
    }

    private companion object {
        fun convertFlagValue(
            value: Any?,
            type: KClass<*>,
        ): Any? {
            // Entries of any other kind yield null, so the caller falls back to the default.
            if (value !is LDValue) {
                MiscUtils.logDebugMessage(tag = Timber, message = "FeatureFlag value container not supported: $value")
                return null
            }
            // Any NUMBER value satisfies every numeric target type, while any other value type
            // mismatch is logged and yields null.
            val result =
                when (type) {
                    Boolean::class -> if (value.type == LDValueType.BOOLEAN) value.booleanValue() else value.logTypeMismatch(type)
                    Int::class -> if (value.type == LDValueType.NUMBER) value.intValue() else value.logTypeMismatch(type)
                    Long::class -> if (value.type == LDValueType.NUMBER) value.longValue() else value.logTypeMismatch(type)
                    Float::class -> if (value.type == LDValueType.NUMBER) value.floatValue() else value.logTypeMismatch(type)
                    Double::class -> if (value.type == LDValueType.NUMBER) value.doubleValue() else value.logTypeMismatch(type)
                    String::class ->
                        when (value.type) {
                            LDValueType.STRING -> value.stringValue()
                            // Objects and arrays requested as String come back as JSON text, so a
                            // String-typed flag can carry structured data for an adapter.
                            LDValueType.OBJECT, LDValueType.ARRAY -> value.toJsonString()
                            else -> value.logTypeMismatch(type)
                        }
                    else -> {
                        MiscUtils.logDebugMessage(tag = Timber, message = "FeatureFlag value type not supported: ${value.type}")
                        null
                    }
                }
            // The conversion result is kept only if it is an instance of the requested class;
            // otherwise null is returned.
            return result?.takeIf(type::isInstance)
        }

        fun LDValue.logTypeMismatch(type: KClass<*>): Any? {
            MiscUtils.logDebugMessage(tag = Timber, message = "Feature flag value mismatch ${this.type} -> $type")
            return null
        }

        /**
         * Reads [key] from [flags]. Without an adapter the raw value is converted to the type of
         * [defaultValue]; with one, it is converted to [outputValueClass] and then mapped.
         */
        fun getFlagValue(
            flags: HashMap<String, Any?>,
            key: String,
            outputValueClass: KClass<*>?,
            adapter: Function2<*, LoadSource, *>?,
            defaultValue: Any?,
            emissionSource: LoadSource,
        ): Any? {
            // Without both an adapter and an output class, the target type comes from the default.
            // Example: with default false, a STRING value fails the Boolean check, the conversion
            // returns null, and false is returned.
            if (outputValueClass == null || adapter == null) {
                val rawValue = flags[key]
                val typedValue = rawValue?.let { convertFlagValue(value = it, type = defaultValue!!::class) }
                return typedValue ?: defaultValue
            }

            // The cast is unchecked, so an input of the wrong type surfaces as an exception from
            // invoke, which the catch turns into the default.
            val adapterAs = adapter as Function2<Any, LoadSource, Any?>
            val rawValue = flags[key]
            val convertedValue = rawValue?.let { convertFlagValue(value = it, type = outputValueClass) }
            // A missing key, a failed conversion, an adapter exception or a null adapter result
            // each end in defaultValue.
            return convertedValue?.let { raw ->
                (
                    try {
                        adapterAs.invoke(raw, emissionSource)
                    } catch (e: Exception) {
                        MiscUtils.logThrowableWithMessage(
                            tag = Timber,
                            error = e,
                            msg = "Failed to map feature flag " +
                                "'$key' from raw type ${outputValueClass.simpleName} " +
                                "with value '$raw' to target type. " +
                                "Falling back to default value: $defaultValue",
                        )
                        null
                    }
                    ) ?: defaultValue
            } ?: defaultValue
        }
    }
}
