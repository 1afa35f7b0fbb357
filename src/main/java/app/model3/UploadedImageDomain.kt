/*
 * Parcelable record of an uploaded image: its id, url and LocalDateTime creation time.
 */
package app.model3

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedImageDomain(
    val id: String,
    val url: String,
    val createdAt: LocalDateTime
) : Parcelable
