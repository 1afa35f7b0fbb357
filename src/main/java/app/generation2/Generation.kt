/*
 * Parcelable record of one generation, with its urls, creation time, visibility flags, details,
 * image and motion variations, and an optional user and scores. findLowestScoreId picks one url
 * from the motion url and the motion variations.
 */
package app.generation2

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Generation(
    val id: String,
    val url: String,
    val motionUrl: String?,
    val createdAt: LocalDateTime,
    val isNsfw: Boolean,
    val details: GenerationDetails,
    val variations: List<GeneratedImageVariation>,
    val user: BasicUser?,
    val likeCount: Int?,
    val trendingScore: Double?,
    val isPublic: Boolean,
    val motionVariations: List<ImageMotionVariation>,
    val isPermanentlyHidden: Boolean,
    val durationSeconds: Double?
) : Parcelable {
    // Returns the url whose transform type has the lowest rank; the original motion url wins ties.
    fun findLowestScoreId(): String? {
        // The original pair is placed first, and minByOrNull keeps the first of equal minima,
        // which is why the original wins ties.
        val pairs =
            listOf(motionUrl to Original) + motionVariations.map { it.url to it.motionTransformType }
        // The list always holds at least the original pair, so a null result comes only from a
        // null winning url, such as a missing motionUrl.
        return pairs.minByOrNull { (_, type) ->
            type.rank
        }?.first
    }
}
