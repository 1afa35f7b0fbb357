/*
 * Builds the picker intent from its parent's e result and adds EXTRA_MIME_TYPES. Mode 0 restricts
 * it to video types, and any other mode restricts it to ImageFormat raw values.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import androidx.fragment.app.f1_2
import app.model2.ImageFormat
import app.video.videoMimeTypes
import y7.k_2

/**
 * Picker contract that limits the picker to the MIME types of its mode.
 */
class MimeTypeContract(
    private val mode: Int,
) : f1_2(2) {

    override fun e(context: Context, input: k_2): Intent =
        when (mode) {
            // Only exactly 0 selects video, and every other value falls through to images.
            0 -> {
                super.e(context, input).apply {
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        videoMimeTypes.toTypedArray()
                    )
                }
            }

            else -> {
                super.e(
                    context,
                    input,
                ).apply {
                    // The types are built from ImageFormat.entries on each call, so a new enum
                    // entry widens the filter.
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        ImageFormat.entries.map { it.rawValue }.toTypedArray()
                    )
                }
            }
        }
}
