/*
 * The minified name under which lowered callers reach Compose's MutableIntState, an observable
 * Int.
 */
package x9

/** Compose's MutableIntState under its minified name. */
typealias d1_2 = androidx.compose.runtime.MutableIntState
