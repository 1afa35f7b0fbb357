/*
 * The minified name under which lowered callers reach Compose's composable lambda
 * (ComposableLambdaImpl), built with the block first: `v9.c_2(block, tracked, key)`.
 */
package v9

import androidx.compose.runtime.internal.ComposableLambda

/** Compose's composable lambda under its minified name. */
typealias c_2 = ComposableLambda

/** A composable lambda running [block], known to the composer by [key] (composableLambdaInstance). */
fun c_2(block: Any?, tracked: Boolean, key: Int): ComposableLambda = oa.e_2(block, tracked, key)
