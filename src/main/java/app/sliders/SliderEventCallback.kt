/*
 * A slider's value callback on the edit-guidance screen that sends the new value to the screen's
 * event sink: kind 15 (the strength slider) as StrengthChanged, kind 16 (the influence slider) as
 * InfluenceChanged.
 */
package app.sliders

import app.quasalor.QuasaLorUiEvent

class SliderEventCallback(val kind: Int, val onEvent: (Any?) -> Unit) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val v = value as Float
        onEvent(if (kind == 15) QuasaLorUiEvent.StrengthChanged(v) else QuasaLorUiEvent.InfluenceChanged(v))
    }
}
