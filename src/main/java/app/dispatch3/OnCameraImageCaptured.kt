/*
 * Event carrying a camera image's uri, which is never null here.
 */
package app.dispatch3

import android.net.Uri

data class OnCameraImageCaptured(
    val isAtLeastMedium: Boolean,
    val uri: Uri,
) : LongBlobRecord
