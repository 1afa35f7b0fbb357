/*
 * The minified name under which lowered callers reach Compose's ComposableLambdaImpl, the
 * composable lambda that a composable content slot holds; lowered code builds it with the block
 * first: `oa.e_2(block, tracked, key)`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package oa

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Compose's composable lambda under its minified name (the public face of ComposableLambdaImpl). */
typealias e_2 = ComposableLambda

/** A composable lambda running [block], known to the composer by [key] (composableLambdaInstance). */
fun e_2(block: Any?, tracked: Boolean, key: Int): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
