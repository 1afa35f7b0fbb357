/*
 * The minified name under which lowered callers reach Compose's ComposerImpl, and the one minified
 * member that callers still use on it: f, changed(Any?) for an argument that, written as
 * changed(x), could bind a primitive overload (changed(Double) unboxes a Double? and throws on null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ea

import androidx.compose.runtime.Composer

/** Compose's ComposerImpl under its minified name. */
internal typealias j0_2 = androidx.compose.runtime.ComposerImpl

/** Whether [value] differs from the one in the current slot, always through changed(Any?). */
fun Composer.f(value: Any?): Boolean = changed(value)
