/*
 * The minified name under which lowered callers reach Compose's Composer. The minified members
 * that these callers use on the composer are those of ea.j0_2 (import ea.*).
 */
package x9

/** Compose's Composer under its minified name. */
typealias k_2 = androidx.compose.runtime.Composer
