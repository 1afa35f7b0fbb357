/*
 * An immutable record of one generated image, with its metadata, details, variations, optional
 * user and motion variations. writeToParcel flattens it field by field, so any reader must consume
 * fields in exactly this order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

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
    val durationSeconds: Double?,
) : Parcelable {

    // Returns [motionUrl] or the url of the motion variation whose transform type has the lowest weight
    fun getLowestScoreKey(): String? {
        val mappedVariations = motionVariations.map { it.url to it.motionTransformType }
        // The list always holds the motionUrl entry, so minByOrNull never returns null here. Ties
        // keep the earlier pair, so motionUrl wins ties, and the result is null only if a null
        // motionUrl wins.
        return (listOf(motionUrl to Original) + mappedVariations).minByOrNull {
            it.second.getWeight()
        }?.first
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(url)
        // writeString accepts null, so motionUrl needs no presence flag.
        dest.writeString(motionUrl)
        dest.writeSerializable(createdAt)
        dest.writeInt(if (isNsfw) 1 else 0)
        details.writeToParcel(dest, flags)
        // Lists are written as their size followed by each element.
        dest.writeInt(variations.size)
        for (variation in variations) {
            variation.writeToParcel(dest, flags)
        }
        // Each nullable field is written as an int flag, 0 for null, or 1 followed by the value.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (likeCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likeCount)
        }
        if (trendingScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(trendingScore)
        }
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeInt(motionVariations.size)
        for (motionVariation in motionVariations) {
            motionVariation.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isPermanentlyHidden) 1 else 0)
        if (durationSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(durationSeconds)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator2<Generation>(18)
    }
}
