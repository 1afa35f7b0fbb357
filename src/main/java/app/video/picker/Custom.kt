/*
 * Pairs the key a picked video is posted under with the caller's selection callback.
 */
package app.video.picker

import app.video.result.PickedVideo

data class Custom(
    val resultKey: String,
    val onVideoSelected: (PickedVideo) -> Unit
)
