/*
 * Bundles three optional style settings, any of which may be null, into one value that can be
 * serialized and passed as a Parcelable.
 */
package ai.leonardo.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.leonardo.core.domain.models.NorvevelMetadataPayload")
@Parcelize
data class NorvevelMetadataPayload(
    val similarity: Int?,
    val norvevelStyle: String?,
    val detailContrast: Int?,
) : Parcelable
