/*
 * The minified name under which lowered callers reach Compose's Modifier as a type, and its
 * minified member `e`, Modifier.then.
 */
package z9

import androidx.compose.ui.Modifier

/** Compose's Modifier under its minified name. */
typealias r_2 = Modifier

/** This modifier followed by [other] (then). */
fun Modifier.e(other: Modifier): Modifier = then(other)
