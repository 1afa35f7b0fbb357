/*
 * The minified name under which lowered grid cells reach their item scope's animation modifier
 * (LazyGridItemScope.animateItem with its default specs).
 */
package f9

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/** The grid item scope's calls under their minified name. */
object h_2 {
    /** [modifier] animating the cell's appearance, disappearance and moves in [scope] (animateItem). */
    @JvmStatic
    fun a(scope: LazyGridItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
}
