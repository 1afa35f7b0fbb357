/*
 * The minified name under which lowered callers reach Compose's ComposerImpl. The minified members
 * that these callers use on it are Composer's own, and ea.j0_2's f (import ea.*).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n9

/** Compose's ComposerImpl under its minified name. */
internal typealias s_2 = androidx.compose.runtime.ComposerImpl
