/*
 * The base of this package's feature flags: a flag key with its value type and default, the same
 * shape as app.flags.Selector, which it extends so both flag families go to one flag repository.
 */
package feature.flags

import app.flags.Selector
import kotlin.reflect.KClass

/**
 * A flag named [key] whose value has [type] (null when it is read as is) and which gives
 * [defaultValueProvider]'s value while the flag service has none.
 */
internal abstract class ConstraintsKey<T>(
    key: String,
    type: KClass<*>?,
    defaultValueProvider: () -> T,
) : Selector<T>(key, defaultValueProvider, type)
