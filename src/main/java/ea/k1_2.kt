/*
 * The minified name under which lowered callers reach Compose's MutableIntState, an observable
 * Int.
 */
package ea

/** Compose's MutableIntState under its minified name. */
typealias k1_2 = androidx.compose.runtime.MutableIntState
