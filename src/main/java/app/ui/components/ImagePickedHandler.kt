/*
 * Turns an activity result into state changes. Mode 0 stores a Boolean result in firstState and
 * sets secondState to false. Any other mode sends a non-null URI, as a string, to the callback
 * held in firstState, together with the optional string in secondState.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.runtime.MutableState

// Mode 0 stores a permission result, modes 1 and 2 forward a picked image URI.
class ImagePickedHandler(
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val mode: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Unit {
        when (mode) {
            0 -> {
                // A null or non-Boolean result fails this cast.
                val granted = result as Boolean
                firstState.value = granted
                secondState.value = false
            }
            1 -> {
                val uri = result as Uri?
                if (uri != null) {
                    val onResult = firstState.value as (Any) -> Unit
                    val imageUrl = uri.toString()
                    onResult(PickedImageResult(imageUrl, secondState.value as String?))
                }
            }
            else -> {
                val uri = result as Uri?
                if (uri != null) {
                    val onResult = firstState.value as (Any) -> Unit
                    val imageUrl = uri.toString()
                    onResult(ImageSourceEvent(imageUrl, secondState.value as String?))
                }
            }
        }
    }
}
