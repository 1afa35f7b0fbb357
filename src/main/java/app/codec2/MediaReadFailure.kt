/*
 * The validation failure for a media file that can't be read (corrupt or unreadable), under the
 * names its callers use: MediaReadFailure (Kotlin) and CodecErrors.CORRUPT_MEDIA (Java).
 */
package app.codec2

/** The picked media file could not be read: its metadata or tracks failed to load. */
data object MediaReadFailure : ValidationFailure

/** The codec error constants Java callers (the media probe) read. */
object CodecErrors {
    /** The media file is corrupt or can't be read: [MediaReadFailure]. */
    @JvmField
    val CORRUPT_MEDIA: ValidationFailure = MediaReadFailure
}
