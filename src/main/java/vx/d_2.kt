/*
 * The minified name under which lowered callers reach kotlin.jvm.functions.Function1, with the
 * erased types that compiled code uses.
 */
package vx

/** A one-argument function under its minified name. */
typealias d_2 = (Any?) -> Any?
