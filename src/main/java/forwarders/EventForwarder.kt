/*
 * The preset options step's snackbar-dismiss callback in its compiled form: a no-argument function
 * that hands the step's view model its dismiss event.
 */
package forwarders

import app.flow7.OnSnackbarDismissed

/**
 * Sends [OnSnackbarDismissed] to [onEvent] when run. [kind] is the compiled lambda's (4, the
 * only kind PresetOptionsContent makes).
 */
class EventForwarder(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnSnackbarDismissed)
}
