/*
 * Tells whether a MIME type (as a content resolver reports it) is a video type, for the video
 * picker's paste, which takes a clipboard uri only when it points at a video.
 */
package app.mime

import app.mediatype.MediaTypes

/** True when [mimeType] is a video type ("video/..."); a null type is not a video. */
fun isVideoMimeType(mimeType: String?): Boolean = MediaTypes.isVideo(mimeType)
