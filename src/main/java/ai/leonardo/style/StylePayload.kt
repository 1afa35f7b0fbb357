/*
 * Bundles a style's tags, generation and output settings and style names into one serializable,
 * parcelable record; every field must be supplied, and only defaultStyle may be null.
 */
package ai.leonardo.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ai.leonardo.style.TagPayload as FunnyVersion

@Serializable
@SerialName("ai.leonardo.core.domain.models.StylePayload")
@Parcelize
data class StylePayload(
    val tags: List<FunnyVersion>,
    val generationSettings: GenerationSettingsPayload,
    val defaultStyle: String?,
    val preferredStyles: List<String>,
    val outputSettings: OutputSettingsPayload,
) : Parcelable
