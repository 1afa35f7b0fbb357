/*
 * The minified name under which lowered screens reach the project's modifier helpers: x(dp) is the
 * pixels of dp at the current density (the composer passed by hand) and F picks one of two
 * modifiers by a condition.
 * The other letters are the modifiers of ai.leonardo.core.presentation (LeoModifiersKt) that the
 * blueprint flow screen and the FenveLia picker call with the composer passed by hand: E
 * glassSource and G ifGlassEffectEnabled; r is the bottom bar's top border.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package s2

import ai.leonardo.core.presentation.glassSource
import ai.leonardo.core.presentation.ifGlassEffectEnabled
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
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

    /**
     * [modifier] marked as the source the glass effect blurs, over [hazeState] or over the provided
     * haze state when it is null (Modifier.glassSource); [defaults] is the lowered call's flags.
     */
    @JvmStatic
    fun E(modifier: Modifier, hazeState: HazeState?, composer: Composer, defaults: Int): Modifier {
        val source: @Composable () -> Modifier = {
            if (hazeState == null) modifier.glassSource() else modifier.glassSource(hazeState)
        }
        return (source as (Composer, Int) -> Modifier).invoke(composer, 0)
    }

    /**
     * [modifier] followed by [ifTrue] while the glass effect is on (the dark theme), else by
     * [ifFalse], or by nothing when bit 1 of [defaults] marks ifFalse as left out
     * (Modifier.ifGlassEffectEnabled).
     */
    @JvmStatic
    fun G(modifier: Modifier, ifTrue: Modifier, ifFalse: Modifier, composer: Composer, defaults: Int): Modifier {
        val otherwise = if ((defaults and 2) != 0) Modifier else ifFalse
        val chosen: @Composable () -> Modifier = { modifier.ifGlassEffectEnabled(ifTrue, otherwise) }
        return (chosen as (Composer, Int) -> Modifier).invoke(composer, 0)
    }

    /**
     * [modifier] with a line of [width] dp in [color] drawn along its top edge, the stroke centred
     * on the edge (the bottom bar's top border).
     */
    @JvmStatic
    fun r(modifier: Modifier, width: Int, color: Color): Modifier = modifier.drawBehind {
        drawLine(color, Offset.Zero, Offset(size.width, 0f), Dp(width.toFloat()).toPx())
    }

}
