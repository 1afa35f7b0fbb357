/*
 * Starts a ResetLoop in the controller's coroutine scope. Kind 0 always launches reset 0. Any
 * other kind launches reset 1 only when the transform status is a SliderState or a StateHolder.
 */
package ui.zoom

import kotlinx.coroutines.launch

class StartLambda(val viewModel: ZoomStateController, val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.coroutineScope.launch(block = ResetLoop(viewModel, 0))
            }

            else -> {
                val status = viewModel.state.transformStatus()
                if (status is SliderState ||
                    status is StateHolder
                ) {
                    viewModel.coroutineScope.launch(block = ResetLoop(viewModel, 1))
                }
            }
        }
    }

}
