/*
 * Handles two untyped callbacks, chosen by kind. Kind 0 expects a Velocity and launches a
 * DelegatingAction only while a transformation is active, then returns Unit. Any other kind
 * expects an Offset and returns the state's resolved position.
 */
package ui.zoom

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import auth.DelegatingAction
import kotlinx.coroutines.launch

internal class ViewportLambda(val viewModel: ZoomStateController, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException at this cast.
                val velocity = value as Velocity
                if (viewModel.state.currentTransformation() != null) {
                    viewModel.coroutineScope.launch(
                        block = DelegatingAction(viewModel, velocity, null, 3)
                    )
                }
                Unit
            }

            else -> {
                val offset = value as Offset
                viewModel.state.resolvePosition(offset)
            }
        }
    }

}
