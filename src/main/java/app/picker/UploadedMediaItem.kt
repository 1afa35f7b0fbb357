/*
 * Parcelable picker entry pairing an uploaded image with an optional thumbnail, a loading flag and
 * a duration in seconds.
 */
package app.picker

import android.os.Parcelable
import app.domain.models.UploadedImageDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadedMediaItem(
    val item: UploadedImageDomain,
    val thumbnailUrl: String? = null,
    val showLoading: Boolean = false,
    val durationSeconds: Double? = null,
) : Parcelable
