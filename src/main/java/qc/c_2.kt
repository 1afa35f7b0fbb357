/*
 * The minified name under which lowered screens name Compose's Density type.
 */
package qc

/** A screen density with its font scale (Density). */
typealias c_2 = androidx.compose.ui.unit.Density
