/*
 * The base of every remote flag: its key, the value it has when the flag service gives none, and
 * the type the raw value is read as before a flag's parser turns it into the flag's own type.
 */
package app.flags

import kotlin.reflect.KClass

/**
 * A flag the repositories can look up by key.
 */
interface FeatureFlagKey {

    /** The flag's key in the flag service. */
    val key: String
}

/**
 * A flag with a typed default.
 *
 * @property defaultValueProvider gives the value used when the service has none for [key].
 * @property valueType the type the raw value is read as; null reads it as the default's type.
 */
abstract class Selector<T>(
    override val key: String,
    val defaultValueProvider: () -> T,
    val valueType: KClass<*>? = null,
) : FeatureFlagKey {

    /** The value used when the service has none. */
    val defaultValue: T
        get() = defaultValueProvider()
}
