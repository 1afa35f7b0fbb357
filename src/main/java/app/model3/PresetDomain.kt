/*
 * Parcelable preset record holding numeric and UUID identifiers, display text, optional media
 * URLs, status flags that default to false, and a required StylePayload.
 */
package app.model3

import android.os.Parcelable
import app.model.StylePayload
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PresetDomain(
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
    val isAuto: Boolean = false,
    val stylePayload: StylePayload
) : Parcelable
