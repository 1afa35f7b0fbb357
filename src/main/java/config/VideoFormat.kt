/*
 * The video formats the app accepts for upload, by MIME type: MP4 and QuickTime (the two video
 * MIME types the app lists). The pickers check a pasted or picked content URI's type with it.
 */
package config

/** A video format the app accepts, with its MIME type as [rawValue]. */
enum class VideoFormat(val rawValue: String) {
    MP4("video/mp4"),
    QUICKTIME("video/quicktime");

    companion object {
        /** Whether [mimeType] is the MIME type of one of the accepted formats; null is not. */
        @JvmStatic
        fun isSupported(mimeType: String?): Boolean = entries.any { it.rawValue == mimeType }
    }
}
