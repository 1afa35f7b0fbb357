/*
 * Extends the imported flag base with an optional serializer factory. Name and storage type pass
 * straight through, and the default goes up as a lambda that returns this same instance on every
 * call. Storage type and codec are both null unless given.
 */
package featureflags

import app.flags.Selector as FeatureFlag
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

abstract class FeatureFlag2<T : Any>(
    name: String,
    defaultValue: T,
    storageType: KClass<*>? = null,
    val codec: (() -> KSerializer<T>)? = null,
) : FeatureFlag<T>(
    name,
    { defaultValue },
    storageType
)
