package engine

import app.attributes.AttributeKey
import app.typeinfo.TypeInfo
import features.DefaultEngineCapability
import kotlin.reflect.typeOf

/**
 * Holds the shared attribute key under which the engine capability map is stored.
 */
public object CapabilitiesHolder {

    public val capabilities: AttributeKey<MutableMap<GenericKeyRef<*>, Any>> =
        AttributeKey(
            "EngineCapabilities",
            TypeInfo(
                MutableMap::class,
                try {
                    // If reflective type creation throws, the TypeInfo is built with a null type
                    // instead of failing object initialization.
                    typeOf<MutableMap<GenericKeyRef<*>, Any>>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )

    init {
        setOf(DefaultEngineCapability)
    }

}
