/*
 * A click callback of the edit-guidance body: kind 0 (the aspect-ratio notice's match button)
 * sends MatchAspectRatioClicked, kind 1 (the done button) sends Close, which leaves the screen.
 */
package app.quasalor

class QuasaLorEventCallback(val kind: Int, val onEvent: (Any?) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(if (kind == 0) QuasaLorUiEvent.MatchAspectRatioClicked else QuasaLorUiEvent.Close)
    }
}
