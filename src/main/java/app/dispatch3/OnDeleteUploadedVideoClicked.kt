/*
 * Event requesting deletion of the given uploaded video.
 */
package app.dispatch3

import app.domain.models.UploadedVideoDomain

data class OnDeleteUploadedVideoClicked(val item: UploadedVideoDomain) : LongBlobRecord
