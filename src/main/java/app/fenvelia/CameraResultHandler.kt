/*
 * Handles a capture result flag and, when the result is accepted, passes the capture file to a
 * callback. It builds a content URI for the file through FileUris with the given authority, then
 * calls the callback stored in the MutableState with LoadedState(Camera, uri string). The
 * constructor you call sets the mode: photo mode accepts only an explicit success, and video mode
 * also accepts a non-empty file. A rejected result produces no callback at all.
 */
package app.fenvelia

import android.content.Context
import app.files.FileUris
import androidx.compose.runtime.MutableState as x0_2
import java.io.File

internal class CameraResultHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val authority: String,
    private val file: File,
    private val callback: x0_2<Function1<LoadedState, Unit>>,
) : Function1<Boolean, Unit> {

    /**
     * Photo mode (0): on failure nothing is reported, whatever the file holds.
     */
    constructor(
        context: Context,
        authority: String,
        photoFile: File,
        onCaptureDone: x0_2<Function1<LoadedState, Unit>>,
    ) : this(0, context, authority, photoFile, onCaptureDone)

    /**
     * Video mode (1). Both constructors take the same four types, so the different parameter order
     * is what keeps their JVM signatures distinct.
     */
    constructor(
        file: File,
        context: Context,
        authority: String,
        onSuccess: x0_2<Function1<LoadedState, Unit>>,
    ) : this(1, context, authority, file, onSuccess)

    override fun invoke(success: Boolean) {
        when (this.mode) {
            0 -> {
                if (success) {
                    val contentUri = FileUris.getUriForFile(context, authority, file)
                    callback.value.invoke(LoadedState(PickerSource.Camera, contentUri.toString()))
                }
            }

            else -> {
                // A recording may report failure although the file was written.
                if (success || file.exists() && file.length() > 0) {
                    // `&&` binds tighter than `||`, so this runs on success or on a file that
                    // exists and is non-empty. For example, failure with a 0-byte file gives no
                    // callback.
                    val contentUri = FileUris.getUriForFile(context, authority, file)
                    callback.value.invoke(LoadedState(PickerSource.Camera, contentUri.toString()))
                }
            }
        }
    }
}
