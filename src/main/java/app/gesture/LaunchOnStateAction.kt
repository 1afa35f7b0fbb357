/*
 * Launches a WarmUpCoroutine on the owner's scope, with the variant chosen by kind.
 */
package app.gesture

import kotlinx.coroutines.launch

class LaunchOnStateAction(val owner: BlueprintViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 0 always launches variant 0. Any other kind launches variant 1 only when the zoom
        // controller's current state is ImagePickerCollector or ZoomedState; otherwise it does
        // nothing.
        when (kind) {
            0 -> {
                val blindsDoll = owner
                blindsDoll.scope().launch(block = WarmUpCoroutine(blindsDoll, 0))
            }
            else -> {
                val blindsDoll = owner

                val maxthrowable = blindsDoll.zoomController.currentState()

                if (maxthrowable is ImagePickerCollector || maxthrowable is ZoomedState) {
                    blindsDoll.scope().launch(block = WarmUpCoroutine(blindsDoll, 1))
                }
            }
        }
    }
}
