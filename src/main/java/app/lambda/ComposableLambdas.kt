/*
 * The remembered composable lambda that lowered bodies pass to content slots, under the name they
 * call it by (Compose's rememberComposableLambda).
 */
package app.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Remembered composable lambdas for lowered bodies. */
object ComposableLambdas {
    /** [block] as a composable lambda remembered under [key] in [composer]. */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = oa.k_2.d(key, block, composer)
}
