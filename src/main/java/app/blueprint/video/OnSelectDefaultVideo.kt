/*
 * Event carrying the URL of a chosen default video.
 */
package app.blueprint.video

data class OnSelectDefaultVideo(
    val videoUrl: String,
) : VideoPickerEvent
