/*
 * The video preprocessor's decision that the picked video must be exported again before upload,
 * beside Reject and Skip.
 */
package app.media4

/** The video passes the rules only after a transcode (size, frame rate or rotation). */
object Transcode {
    override fun toString(): String = "Transcode"
}
