/*
 * Selector event for a gallery image pick, where uri may be null.
 */
package app.imagepicker2

import android.net.Uri

data class OnGalleryImageSelected(val isAtLeastMedium: Boolean, val uri: Uri?) : Selector
