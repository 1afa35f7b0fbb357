/*
 * Selector event for a gallery video pick, where uri may be null.
 */
package app.imagepicker2

import android.net.Uri

data class OnGalleryVideoSelected(val isAtLeastMedium: Boolean, val uri: Uri?) : Selector
