/*
 * The minified name under which lowered screens name a lazy grid of a fixed number of columns.
 */
package f9

/** A lazy grid with a fixed number of columns (GridCells.Fixed). */
typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
