/*
 * A click or dismiss callback of the edit-guidance screen that sends one fixed screen event to the
 * screen's event sink. The kind, fixed at construction, picks the event: 18 and 19 (the back
 * handler and the layout's back), 21 (the wide layout's message bar) send Back, 20 (the layout's
 * close) sends Close and 22 (the delete dialog dismissed) sends DeleteDialogDismissed.
 */
package callbacks

import app.quasalor.QuasaLorUiEvent

/** Sends the event of [kind] to [onEvent] on each call. */
class EventLambda(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        when (kind) {
            20 -> onEvent(QuasaLorUiEvent.Close)
            22 -> onEvent(QuasaLorUiEvent.DeleteDialogDismissed)
            else -> onEvent(QuasaLorUiEvent.Back)
        }
    }
}
