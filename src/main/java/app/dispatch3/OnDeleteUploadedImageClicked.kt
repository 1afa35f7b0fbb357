/*
 * Event requesting deletion of the given uploaded image.
 */
package app.dispatch3

import app.domain.models.UploadedImageDomain

data class OnDeleteUploadedImageClicked(val item: UploadedImageDomain) : LongBlobRecord
