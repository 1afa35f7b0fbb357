/*
 * Turns picker results into state changes, chosen by kind. Kinds 0 and 1 take a possibly null Uri.
 * For a non-null Uri, they call the event callback held in the first state with an image or
 * gallery-video selection event, keyed by the String in the second state. Null results are
 * dropped. Any other kind treats the value as a Boolean.
 */
package app.imagepicker3

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.videosource.OnGalleryVideoSelected

internal class UriEventHandler(
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val onEvent = firstState.value as (Any?) -> Unit
                    onEvent(OnImageUriSelected(uri.toString(), secondState.value as String))
                }
            }
            1 -> {
                val uri = value as Uri?
                if (uri != null) {
                    val onEvent = firstState.value as (Any?) -> Unit
                    onEvent(OnGalleryVideoSelected(uri.toString(), secondState.value as String))
                }
            }
            else -> {
                // Stores the Boolean in the first state and always resets the second state to
                // false.
                val selected = value as Boolean
                (firstState as MutableState<Boolean>).value = selected
                (secondState as MutableState<Boolean>).value = false
            }
        }
    }
}
