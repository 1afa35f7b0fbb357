/*
 * The strength segments' callback on the edit-guidance screen (kind 12): the picked segment's name
 * is matched to one of [strength]'s options, which goes to the screen's event sink as
 * StrengthTypeSelected.
 */
package app.strength

import app.quasalor.QuasaLorUiEvent
import app.quasalor.StrengthSegment

class StrengthEventCallback(val kind: Int, val onEvent: (Any?) -> Unit, val strength: StrengthSegment) : (Any?) -> Unit {

    override fun invoke(name: Any?) {
        val option = strength.options.firstOrNull { it.name == name } ?: return
        onEvent(QuasaLorUiEvent.StrengthTypeSelected(option))
    }
}
