/*
 * The minified name under which lowered callers reach Compose foundation's PaddingValues.
 */
package c9

/** Compose foundation's PaddingValues under its minified name. */
typealias b2 = androidx.compose.foundation.layout.PaddingValues
