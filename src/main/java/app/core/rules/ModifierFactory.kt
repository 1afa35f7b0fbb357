/*
 * Turns a modifier chain that may hold composed modifiers into plain modifier elements for the
 * composer at hand, under the name that lowered layout bodies import from here before they emit
 * a layout node.
 */
package app.core.rules

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Materializes modifier chains for a composer (Compose's `Composer.materialize`). */
object ModifierFactory {
    /** [modifier] with every composed modifier resolved in [composer]. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Same as [materialize]. */
    @JvmStatic
    fun materialized(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
