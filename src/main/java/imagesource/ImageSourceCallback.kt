package imagesource

import android.net.Uri

import androidx.compose.runtime.MutableState

import picker.GalleryImagePicked

// Modes 0 and 1 forward a picked image URI as an event; other modes store a boolean flag
// in the first state and reset the second one.
class ImageSourceCallback(
    private val callback: MutableState<Any?>,
    private val resultKeyState: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null URI sends no event, and resultKeyState must hold a String or the cast
                // throws.
                val uri = value as Uri?
                if (uri != null) {
                    (callback.value as (Any) -> Any?)(
                        OnGalleryImageSelected(uri.toString(), resultKeyState.value as String)
                    )
                }
            }
            1 -> {
                val uri = value as Uri?
                if (uri != null) {
                    (callback.value as (Any) -> Any?)(
                        GalleryImagePicked(uri.toString(), resultKeyState.value as String)
                    )
                }
            }
            else -> {
                // Any mode other than 0 or 1 needs a Boolean value, or this cast throws.
                val checked = value as Boolean
                callback.value = checked
                resultKeyState.value = false
            }
        }
    }
}
