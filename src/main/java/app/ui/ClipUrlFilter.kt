/*
 * The check a pasted link must pass before the reference picker takes it as media: kind 0 for a
 * video picker, kind 1 for an image picker. getClipboardUrl hands it the MIME type that the link's
 * file extension names (app.format.normalizeUrl); each kind accepts a type the app takes for that
 * media.
 */
package app.ui

import config.ImageFormatCompanion
import config.VideoFormat

/**
 * Predicate over the MIME type of a pasted link (formerly two kinds of one merged lambda): kind 0
 * accepts a video format the app supports, any other kind an image format the app supports, as the
 * pickers check a pasted content URI's type. The empty type of a link without a known extension
 * is refused by both.
 */
class ClipUrlFilter(private val kind: Int) : (String) -> Boolean {

    override fun invoke(mimeType: String): Boolean = when (kind) {
        0 -> VideoFormat.isSupported(mimeType)
        else -> ImageFormatCompanion.isSupportedMimeType(mimeType)
    }
}
