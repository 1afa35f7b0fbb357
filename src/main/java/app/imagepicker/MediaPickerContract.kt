/*
 * Builds a media pick intent that carries an EXTRA_MIME_TYPES filter, taking video or image types
 * from the mode fixed at construction.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import activity.result.PickRequest
import androidx.fragment.app.x0_2
import app.config.ImageFormat
import app.imagegen.schema.VideoFormats

class MediaPickerContract(
    private val mode: Int
) : x0_2(2) {
    override fun e(context: Context, input: PickRequest): Intent {
        val intent = super.e(context, input)
        // Mode 0 limits the picker to video MIME types, any other mode to the image formats
        return when (mode) {
            0 -> intent.apply {
                val mimeTypes = VideoFormats.videoMimeTypes.toTypedArray()
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }

            else -> intent.apply {
                // Image types are each ImageFormat entry's rawValue in declaration order, and
                // putExtra replaces any MIME list already on the intent.
                val mimeTypes = ImageFormat.entries.map { it.rawValue }.toTypedArray()
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }
    }
}
