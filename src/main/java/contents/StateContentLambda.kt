/*
 * A slot drawn from a screen state (kind 11: the label of the reference picker's selection toggle,
 * the number of items selected).
 */
package contents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.filter.FenveLiaState
import app.ui.components.AppText

/** Shows the number of [state]'s selected items ([kind] is 11). */
class StateContentLambda(private val kind: Int, private val state: FenveLiaState) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val label: @Composable () -> Unit = {
            AppText(state.selectedItems.size.toString())
        }
        (label as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
