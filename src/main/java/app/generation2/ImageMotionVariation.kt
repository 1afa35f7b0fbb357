/*
 * Parcelable record of one motion variation of a generated image: ids, media size, transform type,
 * optional resolution and url, and status. Generation.findLowestScoreId compares these by the rank
 * of motionTransformType.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMotionVariation(
    val imageUUID: String,
    val imageId: Double,
    val generatedImageId: String,
    val mediaHeight: Int,
    val mediaWidth: Int,
    val motionTransformType: SimpleRankable,
    val resolution: String?,
    val status: PendingAwareOption,
    val url: String?
) : Parcelable
