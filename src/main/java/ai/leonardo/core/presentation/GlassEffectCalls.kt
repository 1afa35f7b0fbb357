/*
 * The glass effect modifier (Modifier.glassEffect) in the lowered form that decompiled composable
 * bodies call with their composer.
 */
package ai.leonardo.core.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState

/**
 * [receiver] with the glass effect over [hazeState], or over the provided haze state when it is
 * null; [changed] and [defaults] are the lowered call's flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun glassEffect(receiver: Modifier, hazeState: HazeState?, composer: Composer, changed: Int, defaults: Int): Modifier {
    val effect: @Composable () -> Modifier = {
        if (hazeState == null) receiver.glassEffect() else receiver.glassEffect(hazeState)
    }
    return (effect as Function2<Composer, Int, Modifier>).invoke(composer, 0)
}
