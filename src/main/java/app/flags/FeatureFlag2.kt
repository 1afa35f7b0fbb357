/*
 * Base flag type that hands Selector its key, a lambda returning the default and the value type,
 * and keeps an optional parser.
 */
package app.flags

import kotlin.reflect.KClass

abstract class FeatureFlag2<T>(
    key: String,
    defaultValue: T,
    valueType: KClass<*>? = null,
    val parser: ((String, Any) -> Any?)? = null,
) : Selector<T>(key, { defaultValue }, valueType)
