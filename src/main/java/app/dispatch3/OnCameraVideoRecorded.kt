/*
 * Event carrying a camera video's uri, which is never null here.
 */
package app.dispatch3

import android.net.Uri

data class OnCameraVideoRecorded(
    val isAtLeastMedium: Boolean,
    val uri: Uri,
) : LongBlobRecord
