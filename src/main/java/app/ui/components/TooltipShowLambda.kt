/*
 * The click of the design system's tooltip anchor: shows the tooltip.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [state]'s tooltip in [scope] ([kind] 0, the only one the tooltip anchor uses). */
class TooltipShowLambda(val scope: CoroutineScope, val state: TooltipState, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
