/*
 * Parcelable record of an uploaded video; thumbnailUrl and durationSeconds may be null, unlike id,
 * url and createdAt.
 */
package app.model3

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedVideoDomain(
    val id: String,
    val url: String,
    val createdAt: LocalDateTime,
    val thumbnailUrl: String?,
    val durationSeconds: Double?
) : Parcelable
