/*
 * Holds optional generation flags and a contrast value, all null by default, serialized under a
 * fixed name and passable through a Parcel.
 */
package ai.leonardo.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.GenerationSettingsPayload")
@Parcelize
data class GenerationSettingsPayload(
    val isTiling: Boolean? = null,
    val isAlchemy: Boolean? = null,
    val isPhotoReal: Boolean? = null,
    val isTransparent: Boolean? = null,
    val contrast: Double? = null,
) : Parcelable
