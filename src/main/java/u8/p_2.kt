/*
 * The minified name under which lowered callers reach Compose's AnimationVector, the vector an
 * animation runs on.
 */
package u8

/** Compose's AnimationVector under its minified name. */
typealias p_2 = androidx.compose.animation.core.AnimationVector
