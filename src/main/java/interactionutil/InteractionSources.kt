/*
 * The interaction source a lowered composable body remembers in its current slot.
 */
package interactionutil

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** Interaction sources remembered through a composer. */
object InteractionSources {
    /** A new interaction source, stored in [composer]'s current slot (remember { MutableInteractionSource() }). */
    @JvmStatic
    fun rememberNew(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
