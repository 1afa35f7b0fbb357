package app.domain.models

import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.TimeoutPolicy
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Domain model for a control net configuration
 */
@Parcelize
@Serializable
@SerialName("ai.leonardo.generate.domain.models.AlriRenDomain")
data class AlriRenDomain(
    val akUUID: String,
    val sdVersion: ModelVersion,
    val displayDescription: String,
    val displayName: String,
    val tokenCost: Int,
    val sourceThumbnailURL: String?,
    val resultThumbnailURL: String?,
    val strengthType: AlriRenAccessBase,
    val alriRenType: AlriRenType,
    val availableToPlan: TimeoutPolicy,
    val preprocessorId: Int,
) : Parcelable
