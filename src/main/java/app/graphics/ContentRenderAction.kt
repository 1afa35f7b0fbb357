/*
 * Holds every argument for e0_2.d and replays them when invoked with a composer, first setting the
 * lowest bit of flags through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.graphics
import androidx.compose.runtime.updateChangedFlags
import ea.*
import ua.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class ContentRenderAction(
    val clipped: Boolean,
    val layoutState: androidx.compose.ui.Modifier,
    val styleHolder: g1_2,
    val sizeHolder: h1_2,
    val label: String,
    val provider: ComposableLambda,
    val flags: Int,
    val modifiers: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val bits = updateChangedFlags(flags or 0b1)
        e0_2.d(
            clipped, layoutState, styleHolder, sizeHolder, label, provider, composer, bits, modifiers
        )
    }
}
