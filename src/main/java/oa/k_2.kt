/*
 * The minified name under which lowered callers reach ComposableLambdaKt: `oa.k_2.d(key, block,
 * composer)` is rememberComposableLambda(key, tracked = true, block), written as the compiled
 * library runs it with the composer passed by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package oa

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** ComposableLambdaKt under its minified name. */
object k_2 {

    /** The composable lambda remembered here under [key], updated to run [block] (rememberComposableLambda). */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda = composer.rememberedValue()
        if (lambda === Composer.Empty) {
            lambda = ComposableLambdaImpl(key, true, block)
            composer.updateRememberedValue(lambda)
        }
        lambda as ComposableLambdaImpl
        lambda.update(block)
        return lambda
    }
}
