/*
 * Starts the picker chosen by the given source. Gallery sends a media-type request to the video or
 * photo picker subscription. Camera sends a content URI for the capture file to the pending video
 * or photo URI subscription. A null or any other source returns early, and then the result
 * callback is not called.
 */
package app.fenvelia

import android.content.Context
import android.support.v4.media.session.b_2
import app.files.FileUris
import app.mediapicker.ImageMedia
import app.mediapicker.VideoMedia
import androidx.compose.runtime.MutableState as x0_2
import java.io.File

internal suspend fun launchCamera(
    pickerSource: PickerSource?,
    isVideo: Boolean,
    videoPickerEvents: SubscriptionHandle,
    photoPickerEvents: SubscriptionHandle,
    videoFile: File,
    pendingVideoUriEvents: SubscriptionHandle,
    context: Context,
    authority: String,
    pendingPhotoUriEvents: SubscriptionHandle,
    photoFile: File,
    onResultAction: x0_2<Function1<Any, Unit>>,
) {
    when (pickerSource) {
        PickerSource.Gallery -> {
            if (isVideo) {
                videoPickerEvents.emit(b_2.d(VideoMedia))
            } else {
                photoPickerEvents.emit(b_2.d(ImageMedia))
            }
        }

        PickerSource.Camera -> {
            if (isVideo) {
                // CameraResultHandler in video mode accepts any existing non-empty file even when
                // capture reports failure, so a leftover recording is removed first and cannot be
                // reported as new. The photo file is not deleted because photo mode trusts only
                // the success flag.
                if (videoFile.exists()) videoFile.delete()
                pendingVideoUriEvents.emit(FileUris.getUriForFile(context, authority, videoFile))
            } else {
                pendingPhotoUriEvents.emit(FileUris.getUriForFile(context, authority, photoFile))
            }
        }

        else -> return
    }
    // The callback is read from the MutableState at call time, so the lambda stored most recently
    // is the one that runs.
    onResultAction.value(LaunchHandled)
}
