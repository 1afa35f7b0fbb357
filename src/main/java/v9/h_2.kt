/*
 * The minified name under which lowered callers reach ComposableLambdaKt: `v9.h_2.d(key, block,
 * composer)` is rememberComposableLambda(key, tracked = true, block).
 */
package v9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under its minified name. */
object h_2 {

    /** The composable lambda remembered here under [key], updated to run [block] (rememberComposableLambda). */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = oa.k_2.d(key, block, composer)
}
