/*
 * The minified name under which lowered callers reach kotlin.Lazy.
 */
package uv

/** kotlin.Lazy under its minified name. */
typealias p_2 = Lazy<Any?>
