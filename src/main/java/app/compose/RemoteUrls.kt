/*
 * Models a remotely held avatar image as an optional thumbnail URL and an optional video URL.
 */
package app.compose

sealed class AvatarImage {
    data class Remote(
        val thumbnailURL: String?,
        val videoURL: String?
    ) : AvatarImage()
}
