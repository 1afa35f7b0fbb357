/*
 * The minified name under which lowered callers reach Compose's MutableState.
 */
package x9

/** Compose's MutableState under its minified name. */
typealias x0_2<T> = androidx.compose.runtime.MutableState<T>
