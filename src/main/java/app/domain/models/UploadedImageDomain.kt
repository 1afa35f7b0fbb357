package app.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

/**
 * Domain model for an uploaded image
 */
@Parcelize
data class UploadedImageDomain(
    val id: String,
    val url: String,
    val createdAt: LocalDateTime,
) : Parcelable
