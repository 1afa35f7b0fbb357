/*
 * Base flag type that hands Selector its key, a lambda returning the default and the value type,
 * and keeps an optional parser.
 */
package app.flags

import kotlin.reflect.KClass

abstract class FeatureFlag2(
    key: String,
    defaultValue: Any,
    valueType: KClass<*>? = null,
    val parser: ((String, Any) -> Any?)? = null,
) : Selector(key, { defaultValue }, valueType)
