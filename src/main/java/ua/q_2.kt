/*
 * The minified name under which lowered callers reach Compose's Modifier, and its minified member
 * `c`, Modifier.then.
 */
package ua

import androidx.compose.ui.Modifier

/** Compose's Modifier under its minified name. */
typealias q_2 = Modifier

/** This modifier followed by [other] (then). */
fun Modifier.c(other: Modifier): Modifier = then(other)
