/*
 * Parcelable record of an uploaded video; its thumbnail URL and duration in seconds are nullable.
 */
package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

@Parcelize
data class UploadedVideoDomain(
    val id: String,
    val url: String,
    val createdAt: LocalDateTime,
    val thumbnailUrl: String?,
    val durationSeconds: Double?,
) : Parcelable
