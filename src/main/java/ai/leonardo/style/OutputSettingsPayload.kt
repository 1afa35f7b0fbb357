/*
 * Holds an optional aspect width and height, both null by default, serialized under a fixed name
 * and passable through a Parcel.
 */
package ai.leonardo.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.OutputSettingsPayload")
@Parcelize
data class OutputSettingsPayload(
    val aspectWidth: Double? = null,
    val aspectHeight: Double? = null,
) : Parcelable
