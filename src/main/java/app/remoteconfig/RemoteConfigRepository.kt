/*
 * Keeps the latest map of flag values from the flag client and reads one flag from it: the raw
 * value is converted to the flag's value type, handed to the flag's parser (or decoded with its
 * codec) if it has one, and the flag's default stands in when the key is absent or does not convert.
 */
package app.remoteconfig

import app.flags.CacheSource
import app.flags.FeatureFlag2
import app.flags.FeatureFlagKey
import app.flags.Selector
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Flag values by key, fed by the client's flag map at start and by [LaunchDarklyFlagListener].
 */
class RemoteConfigRepository(
    applicationScope: CoroutineScope,
    clientInitializer: ClientInitializer,
) {
    /** Decodes the values of flags declared with a codec; keys the codec doesn't know are skipped. */
    private val codecJson = Json { ignoreUnknownKeys = true }

    /** Flag maps as they arrive; the latest is replayed, older unread ones are dropped. */
    @JvmField
    val eventChannel = MutableSharedFlow<FlagMapEmission>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        applicationScope.launch {
            val client = clientInitializer.getClient()
            val source = if (client.isInitialized) CacheSource.REMOTE else CacheSource.CACHE
            eventChannel.emit(FlagMapEmission(HashMap<String, Any>(client.allFlags()), source))
            client.registerAllFlagsListener(LaunchDarklyFlagListener(this@RemoteConfigRepository, client))
        }
    }

    /** The value of [flag]: waits for the first usable flag map, then reads the flag from it. */
    suspend operator fun get(flag: FeatureFlagKey): Any? {
        val emission = eventChannel.first { it.source == CacheSource.REMOTE || it.flags.isNotEmpty() }
        val selector = flag as? Selector<*> ?: return emission.flags[flag.key]
        val default = selector.defaultValue
        val parser = (flag as? FeatureFlag2<*>)?.parser
        val type = selector.valueType ?: default?.let { it::class } ?: return default
        val value = convert(emission.flags[flag.key], type) ?: return default
        // Flags declared with a codec (featureflags.FeatureFlag2) decode their string value with it.
        val codec = (flag as? featureflags.FeatureFlag2<*>)?.codec
        if (codec != null && value is String) {
            return try {
                decodeWithCodec(codec(), value)
            } catch (e: Exception) {
                Timber.e(e, "Failed to map feature flag '${flag.key}' with value '$value'. Falling back to default value: $default")
                default
            }
        }
        if (parser == null) return value
        return try {
            parser(value as String, emission.source) ?: default
        } catch (e: Exception) {
            Timber.e(e, "Failed to map feature flag '${flag.key}' with value '$value'. Falling back to default value: $default")
            default
        }
    }

    /**
     * Decodes a flag's string [value] with its [codec]: JSON text as it stands, any other text (a
     * variation name, say) as one JSON string.
     */
    private fun decodeWithCodec(codec: KSerializer<*>, value: String): Any? {
        val element = try {
            codecJson.parseToJsonElement(value)
        } catch (e: SerializationException) {
            JsonPrimitive(value)
        }.let { parsed ->
            // The parser reads a bare word as an unquoted literal; one that is no JSON value is text.
            if (parsed is JsonPrimitive && !parsed.isString && parsed !is JsonNull && parsed.booleanOrNull == null && parsed.doubleOrNull == null) JsonPrimitive(value) else parsed
        }
        return codecJson.decodeFromJsonElement(codec, element)
    }

    private fun convert(value: Any?, type: KClass<*>): Any? {
        if (value !is LDValue) return null
        val result = when (type) {
            Boolean::class -> if (value.type == LDValueType.BOOLEAN) value.booleanValue() else null
            Int::class -> if (value.type == LDValueType.NUMBER) value.intValue() else null
            Long::class -> if (value.type == LDValueType.NUMBER) value.longValue() else null
            Float::class -> if (value.type == LDValueType.NUMBER) value.floatValue() else null
            Double::class -> if (value.type == LDValueType.NUMBER) value.doubleValue() else null
            String::class -> when (value.type) {
                LDValueType.STRING -> value.stringValue()
                // Object and array flags reach String flags as JSON text.
                LDValueType.OBJECT, LDValueType.ARRAY -> value.toJsonString()
                else -> null
            }
            else -> null
        }
        if (result == null) Timber.d("Feature flag value mismatch ${value.type} -> $type")
        return result?.takeIf(type::isInstance)
    }
}
