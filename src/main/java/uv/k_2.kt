/*
 * The minified name under which lowered callers reach kotlin.Pair.
 */
package uv

/** kotlin.Pair under its minified name. */
typealias k_2<A, B> = Pair<A, B>
