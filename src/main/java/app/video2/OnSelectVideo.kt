/*
 * PickerEvent carrying a video URL; EventDispatcher emits it when a video is clicked.
 */
package app.video2

data class OnSelectVideo(
    val videoUrl: String
) : PickerEvent
