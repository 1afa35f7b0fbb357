/*
 * A flat, immutable record for one AlriRen entry. It holds ids, display text, token cost,
 * thumbnail URLs, strength, type, plan availability and a preprocessor id. It can travel via
 * Parcelable or kotlinx serialization.
 */
package app.model4

import android.os.Parcelable
import app.generation.model.ImageModel
import app.generation.model.VideoModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AlriRenDomain(
    val akUUID: String,
    val sdVersion: ImageModel,
    val displayDescription: String?,
    val displayName: String?,
    val tokenCost: Int,
    val sourceThumbnailURL: String?,
    val resultThumbnailURL: String?,
    val strengthType: VideoSet,
    val alriRenType: AssetRef,
    val availableToPlan: VideoModel,
    val preprocessorId: Int,
) : Parcelable
