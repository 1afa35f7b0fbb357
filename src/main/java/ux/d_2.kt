/*
 * The minified name under which lowered callers reach kotlin.jvm.functions.Function1: event sinks,
 * grid contents and size callbacks, which return nothing.
 */
package ux

/** A function of one argument under its minified name. */
typealias d_2 = (Any?) -> Unit
