/*
 * The minified name under which lowered callers reach Compose's Dp, a length in density-
 * independent pixels.
 */
package ub

/** Compose's Dp under its minified name. */
typealias f_2 = androidx.compose.ui.unit.Dp
