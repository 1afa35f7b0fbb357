/*
 * Holds one required tag value with an optional type, serializable and parcelable.
 */
package ai.leonardo.style

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TagPayload(
    val type: String?,
    val value: String,
) : Parcelable
