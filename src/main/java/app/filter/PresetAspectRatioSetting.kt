/*
 * One item the reference picker lists or has picked: an upload or generation, or a file just
 * chosen on the device, with where it came from and, for videos, its duration once read.
 */
package app.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A reference picker item. [id] identifies it within its tab; [durationSeconds] is null for images
 * and for videos whose duration has not been read yet.
 */
@Parcelize
data class PresetAspectRatioSetting(
    val id: String,
    val url: String,
    val source: ImageSourceType,
    val isVideo: Boolean = false,
    val durationSeconds: Double? = null,
    /** When the item was created, in epoch milliseconds; null when unknown. Newest sort first. */
    val createdAt: Long? = null,
    /** True while the item is still uploading; the picker's tiles disable it and show a spinner. */
    val isUploading: Boolean = false,
) : Parcelable
