/*
 * Event carrying a selected video URL, sent by PickerEventForwarder.
 */
package app.blueprint.video

data class OnSelectVideo(
    val videoUrl: String,
) : VideoPickerEvent
