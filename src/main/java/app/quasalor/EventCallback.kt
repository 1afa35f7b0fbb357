/*
 * A click callback on the edit-guidance screen that sends one screen event to the screen's event
 * sink: kind 2 (the delete button) sends DeleteClicked, 24 (the bar's close button) Close, 26 (the
 * guidance-type button) ChangeTypeClicked, 27 and 28 (the upsell banner's upgrade and dismiss)
 * UpsellClicked and UpsellDismissed, and 29 (replace on the media) ReplaceClicked.
 */
package app.quasalor

class EventCallback(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(
            when (kind) {
                24 -> QuasaLorUiEvent.Close
                26 -> QuasaLorUiEvent.ChangeTypeClicked
                27 -> QuasaLorUiEvent.UpsellClicked
                28 -> QuasaLorUiEvent.UpsellDismissed
                29 -> QuasaLorUiEvent.ReplaceClicked
                else -> QuasaLorUiEvent.DeleteClicked
            }
        )
    }
}
