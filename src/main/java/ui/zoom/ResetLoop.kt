/*
 * Runs one of two reset actions in a coroutine, chosen by kind. Kind 0 runs a ResetTransform
 * through transformState.transform at default mutate priority. Any other kind performs haptic
 * feedback first and then calls resetZoom.
 */
package ui.zoom

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import kotlinx.coroutines.CoroutineScope

internal class ResetLoop(private val viewModel: ZoomStateController, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.state.transformState.transform(
                    MutatePriority.Default,
                    ResetTransform(2, null, 5)
                )
            }

            else -> {
                viewModel.currentValueOf(LocalHapticFeedback)
                    .performHapticFeedback(HapticFeedbackType(17))
                viewModel.state.resetZoom()
            }
        }
    }
}
