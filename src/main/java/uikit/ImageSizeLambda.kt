/*
 * Called when the edit-guidance image has loaded, with its width-to-height ratio: stores the ratio
 * that sizes the media box and tells the screen (QuasaLorUiEvent.ImageLoaded). The kind is fixed
 * at construction; the screen builds kind 9.
 */
package uikit

import androidx.compose.runtime.MutableFloatState
import app.quasalor.QuasaLorUiEvent

class ImageSizeLambda(val kind: Int, val aspectRatio: MutableFloatState, val onEvent: (Any?) -> Unit) : (Any?) -> Unit {

    override fun invoke(ratio: Any?) {
        aspectRatio.floatValue = ratio as Float
        onEvent(QuasaLorUiEvent.ImageLoaded)
    }
}
