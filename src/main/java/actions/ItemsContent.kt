/*
 * Renders one lazy-list item as a LoaderLayout that fills the parent's full width, passing a fixed
 * 1f and the configured horizontalSpace; with(item) brings LazyItemScope's fillParentMaxWidth into
 * reach.
 */
package actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.dropdown.LoaderLayout

class ItemsContent(
    val horizontalSpace: Dp,
) {

    @Composable
    operator fun invoke(
        item: LazyItemScope,
        i: Int,
    ) {
        with(item) {
            LoaderLayout(Modifier.fillParentMaxWidth(), 1f, horizontalSpace)
        }
    }
}
