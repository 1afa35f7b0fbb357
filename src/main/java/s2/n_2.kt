/*
 * The minified name under which lowered screens reach the project's modifier helpers: x(dp) is the
 * pixels of dp at the current density (the composer passed by hand) and F picks one of two
 * modifiers by a condition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package s2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The screens' modifier helpers under their minified name. */
object n_2 {
    /** [dp] in pixels at the composition's current density. */
    @JvmStatic
    fun x(dp: Float, composer: Composer): Float = with(composer.consume(LocalDensity)) { Dp(dp).toPx() }

    /** [modifier] followed by [ifTrue] when [condition] holds, else by [ifFalse]. */
    @JvmStatic
    fun F(modifier: Modifier, condition: Boolean, ifTrue: Modifier, ifFalse: Modifier): Modifier =
        modifier.then(if (condition) ifTrue else ifFalse)
}
