/*
 * Handles a camera capture result. When the capture counts as usable, it turns the photo file into
 * a content URI through FileProvider and passes it, tagged as a Camera source, to whichever
 * handler callbackProvider holds at that moment.
 */
package app.filter

import android.content.Context
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands a captured photo to the picker. Mode 0 only accepts a reported success; mode 1 also
 * accepts a non-empty file when the camera reports failure.
 */
class CameraCaptureCallback private constructor(
    private val mode: Int,
    val context: Context,
    val authority: String,
    val photoFile: File,
    val callbackProvider: State<((OnDeviceMediaPicked) -> Unit)>,
) : (Boolean) -> Unit {
    /**
     * The parameter order selects the mode: context first gives mode 0, and photoFile first gives
     * mode 1.
     */
    constructor(
        context: Context,
        authority: String,
        photoFile: File,
        callbackProvider: State<((OnDeviceMediaPicked) -> Unit)>,
    ) : this(0, context, authority, photoFile, callbackProvider)

    constructor(
        photoFile: File,
        context: Context,
        authority: String,
        callbackProvider: State<((OnDeviceMediaPicked) -> Unit)>,
    ) : this(1, context, authority, photoFile, callbackProvider)

    override fun invoke(success: Boolean) {
        when (mode) {
            0 -> {
                if (success) {
                    val uri = FileProvider.getUriForFile(context, authority, photoFile)
                    // Reads callbackProvider.value at call time, so a handler replaced after
                    // construction still receives the result.
                    callbackProvider.value(OnDeviceMediaPicked(ImageSourceType.Camera, uri.toString()))
                }
            }

            else -> {
                // A reported failure with a missing or 0-byte file sends nothing, while a failure
                // with a written file is still passed on.
                val shouldUpload = success || (photoFile.exists() && photoFile.length() > 0)
                if (shouldUpload) {
                    val uri = FileProvider.getUriForFile(context, authority, photoFile)
                    callbackProvider.value(OnDeviceMediaPicked(ImageSourceType.Camera, uri.toString()))
                }
            }
        }
    }
}
