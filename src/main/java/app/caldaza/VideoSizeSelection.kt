/*
 * UI event carrying the key of the chosen video size.
 */
package app.caldaza

data class VideoSizeSelection(
    val sizeKey: String
): UiEvent {
    override fun toString(): String = "OnVideoSizeSelected(sizeKey=$sizeKey)"
}
