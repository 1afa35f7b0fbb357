/*
 * A click or dismiss callback of the edit-guidance screen that sends one fixed screen event to the
 * screen's event sink. The kind, fixed at construction, picks the event: 18 and 19 (the back
 * handler and the layout's back), 21 (the wide layout's message bar) send Back, 20 (the layout's
 * close) sends Close and 22 (the delete dialog dismissed) sends DeleteDialogDismissed. For the
 * reference picker, 25 (the add-selected button) sends OnAddSelectedClicked and 26 (the selection
 * toggle) sends OnSelectionModeToggled.
 */
package callbacks

import app.filter.OnAddSelectedClicked
import app.filter.OnSelectionModeToggled
import app.quasalor.QuasaLorUiEvent

/** Sends the event of [kind] to [onEvent] on each call. */
class EventLambda(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        when (kind) {
            20 -> onEvent(QuasaLorUiEvent.Close)
            22 -> onEvent(QuasaLorUiEvent.DeleteDialogDismissed)
            25 -> onEvent(OnAddSelectedClicked)
            26 -> onEvent(OnSelectionModeToggled)
            else -> onEvent(QuasaLorUiEvent.Back)
        }
    }
}
