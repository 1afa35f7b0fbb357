/*
 * The minified name under which lowered callers reach Compose's composable lambda
 * (ComposableLambdaImpl), built with the block first: `ha.h_2(block, tracked, key)`.
 */
package ha

import androidx.compose.runtime.internal.ComposableLambda

/** Compose's composable lambda under its minified name. */
typealias h_2 = ComposableLambda

/** A composable lambda running [block], known to the composer by [key] (composableLambdaInstance). */
fun h_2(block: Any?, tracked: Boolean, key: Int): ComposableLambda = oa.e_2(block, tracked, key)
