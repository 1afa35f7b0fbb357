/*
 * The minified name under which lowered screens name Compose foundation's WindowInsets type.
 */
package c9

/** A window's insets (WindowInsets). */
typealias d3_2 = androidx.compose.foundation.layout.WindowInsets
