/*
 * Activity result contract for the system visual media picker that adds an EXTRA_MIME_TYPES list
 * to the intent built by the base PickVisualMedia.
 */
package app.imagepicker

import android.content.Context
import android.content.Intent
import android.content.Intent.EXTRA_MIME_TYPES

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import app.alriren.videoMimeTypes
import config.ImageFormat

/**
 * Picks visual media while restricting the selectable MIME types: [mode] 0 uses
 * [videoMimeTypes], any other mode uses the raw values of all [ImageFormat] entries.
 */
internal class ImagePickerContract(private val mode: Int) :
    ActivityResultContracts.PickVisualMedia() {
    /**
     * Both branches start from super.createIntent so the request's own settings are kept, and the
     * extra is added afterwards. The lists are converted to arrays because this extra is read as a
     * String array.
     */
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent =
        when(mode) {
            0 -> {
                super.createIntent(context, input).apply {
                    putExtra(EXTRA_MIME_TYPES, videoMimeTypes.toTypedArray())
                }
            }
            else -> {
                super.createIntent(context, input).apply {
                    putExtra(
                        EXTRA_MIME_TYPES,
                        ImageFormat.entries.map(ImageFormat::rawValue).toTypedArray()
                    )
                }
            }
        }

}
