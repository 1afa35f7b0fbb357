/*
 * Carries a clicked uploaded video and its isAtLeastMedium flag; toString names it
 * OnUploadedVideoClicked.
 */
package app.dispatch3

import app.domain.models.UploadedVideoDomain

data class UploadedVideoClicked(val video:  UploadedVideoDomain, val isAtLeastMedium: Boolean) : LongBlobRecord {
    override fun toString(): String =
        "OnUploadedVideoClicked(video=$video, isAtLeastMedium=$isAtLeastMedium)"
}
