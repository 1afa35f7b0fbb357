/*
 * The minified name under which lowered screens name a two-argument function (composable bodies
 * taking a composer and its changed flags, effect blocks taking a scope and a continuation).
 */
package ux

/** A function of two arguments (kotlin.jvm.functions.Function2). */
typealias f_2 = Function2<*, *, *>
