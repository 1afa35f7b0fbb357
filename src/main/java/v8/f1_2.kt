/*
 * The minified name under which lowered callers reach IntrinsicSize of Compose foundation layout
 * (Min and Max).
 */
package v8

/** IntrinsicSize under its minified name. */
typealias f1_2 = androidx.compose.foundation.layout.IntrinsicSize
