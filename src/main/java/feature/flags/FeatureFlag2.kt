package feature.flags

import kotlin.reflect.KClass

/**
 * The default is captured once, so every call to defaultValueProvider returns that same instance.
 */
internal abstract class FeatureFlag2<T>(
    key: String,
    default: T,
    type: KClass<*>? = null,
    /** Turns the raw stored value into a flag value. */
    val converter: ((T, String) -> T?)? = null,
) : ConstraintsKey<T>(
    key = key,
    type = type,
    defaultValueProvider = { default },
)
