/*
 * The minified name under which lowered callers reach ColumnScope of Compose foundation layout, the
 * receiver of a column's content.
 */
package v8

/** ColumnScope under its minified name. */
typealias x_2 = androidx.compose.foundation.layout.ColumnScope
