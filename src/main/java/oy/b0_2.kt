/*
 * The minified name under which lowered callers reach kotlinx.coroutines' CoroutineScope.
 */
package oy

/** kotlinx.coroutines' CoroutineScope under its minified name. */
typealias b0_2 = kotlinx.coroutines.CoroutineScope
