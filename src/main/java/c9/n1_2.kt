/*
 * The minified name under which lowered callers reach IntrinsicSize of Compose foundation layout
 * (Min and Max).
 */
package c9

/** IntrinsicSize under its minified name. */
typealias n1_2 = androidx.compose.foundation.layout.IntrinsicSize
