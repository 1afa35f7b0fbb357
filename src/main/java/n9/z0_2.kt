/*
 * The minified name under which lowered callers reach Compose's MutableState.
 */
package n9

/** Compose's MutableState under its minified name. */
typealias z0_2<T> = androidx.compose.runtime.MutableState<T>
