/*
 * PickerEvent carrying the URL of a chosen default video.
 */
package app.video2

data class OnSelectDefaultVideo(
    val videoUrl: String
) : PickerEvent
