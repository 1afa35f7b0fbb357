/*
 * The minified name under which lowered callers reach Compose's MutableState.
 */
package ea

/** Compose's MutableState under its minified name. */
typealias e1_2<T> = androidx.compose.runtime.MutableState<T>
