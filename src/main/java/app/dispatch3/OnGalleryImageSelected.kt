/*
 * Gallery image event; unlike the camera events, uri may be null.
 */
package app.dispatch3

import android.net.Uri

data class OnGalleryImageSelected(
    val isAtLeastMedium: Boolean,
    val uri: Uri?,
) : LongBlobRecord
