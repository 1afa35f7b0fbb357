/*
 * The minified name under which lowered layouts reach ComposedModifierKt: `c` turns a modifier's
 * composed parts into plain ones before the layout node takes it.
 */
package ua

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** ComposedModifierKt under its minified name. */
object a_2 {

    /** [modifier] with its composed parts materialized here (materializeModifier). */
    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
