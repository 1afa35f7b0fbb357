/*
 * The minified name under which lowered callers reach kotlin.jvm.functions.Function0, with the
 * erased types that compiled code uses.
 */
package ux

/** A function without arguments under its minified name. */
typealias a_2 = () -> Any?
