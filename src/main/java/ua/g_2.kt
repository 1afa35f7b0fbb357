/*
 * The minified name under which lowered screens name Compose's horizontal alignment type.
 */
package ua

/** How content is placed across a column's width (Alignment.Horizontal). */
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
