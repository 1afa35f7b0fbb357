/*
 * Parcelable preset holding identity, paid flag, media URLs and the StylePayload it carries. When
 * they are omitted, videoUrl defaults to null and the isNew, isRetiring and limitless flags
 * default to false, so older call sites keep compiling.
 */
package app.domain.models

import android.os.Parcelable
import ai.leonardo.style.StylePayload
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetDomain(
    val id: Double,
    val akUUID: String,
    val brandLogoUrl: String?,
    val modelId: String?,
    val name: String,
    val description: String?,
    val isPaid: Boolean,
    val thumbnailURL: String?,
    val videoUrl: String? = null,
    val isNew: Boolean = false,
    val isRetiring: Boolean = false,
    val limitless: Boolean = false,
    val stylePayload: StylePayload
) : Parcelable
