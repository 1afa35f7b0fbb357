/*
 * The minified name under which lowered callers reach Compose's Modifier.Node, the node behind a
 * modifier element.
 */
package ua

/** Compose's Modifier.Node under its minified name. */
typealias p_2 = androidx.compose.ui.Modifier.Node
