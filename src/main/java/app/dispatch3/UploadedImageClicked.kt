/*
 * Carries a clicked uploaded image and its isAtLeastMedium flag; toString names it
 * OnUploadedImageClicked.
 */
package app.dispatch3

import app.domain.models.UploadedImageDomain

data class UploadedImageClicked(val image: UploadedImageDomain, val isAtLeastMedium: Boolean) : LongBlobRecord {
    override fun toString(): String =
        "OnUploadedImageClicked(image=$image, isAtLeastMedium=$isAtLeastMedium)"
}
