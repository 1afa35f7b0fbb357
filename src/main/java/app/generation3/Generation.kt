/*
 * Models one generated result and flattens it into an Android Parcel. The two finder methods pick
 * a URL or id from the motion and job variations. writeToParcel emits every field in one fixed
 * order, and the companion CREATOR is the static field Android looks up to rebuild instances.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import app.generation3.SpecialScorable as DefaultScorable

data class Generation(
  val id: String,
  val url: String,
  val motionUrl: String?,
  val createdAt: LocalDateTime,
  val isNsfw: Boolean,
  val details: GenerationDetails,
  val variations: List<JobInput>,
  private val user: NamedLink?,
  val likeCount: Int?,
  val trendingScore: Double?,
  private val isPublic: Boolean,
  val motionVariations: List<ListEntry>,
  val isPermanentlyHidden: Boolean,
  val durationSeconds: Double? = null,
  val hasUpscaleVariation: Boolean = false,
) : Parcelable {
  /**
   * Returns the URL with the lowest weight among motionUrl (scored by DefaultScorable) and each
   * motion variation; ties go to motionUrl because minByOrNull keeps the first minimum.
   */
  fun findClosestMotionUrl(): String? {
    return sequence<Pair<String?, ScorableBase>> {
      yield(motionUrl to DefaultScorable)
      motionVariations.forEach {
        yield(it.key to it.scorable)
      }
    }.minByOrNull { it.second.weight }?.first
  }

  fun findFirstCompletedUrl(): String? {
    // Only a Complete variation of the Original transform counts; a null type does not, so such
    // variations are skipped.
    return variations.find { it.status == Complete && it.transformType == Original }?.id
  }

  fun getUser(): NamedLink? {
    return user
  }

  fun isPublic(): Boolean {
    return isPublic
  }

  override fun describeContents(): Int = 0

  /**
   * Parcel data has no field names, so whatever reads this back must consume values in exactly
   * this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(url)
    dest.writeString(motionUrl)
    dest.writeSerializable(createdAt)
    dest.writeInt(if (isNsfw) 1 else 0)
    details.writeToParcel(dest, flags)
    dest.writeInt(variations.size)
    for (it in variations) {
      it.writeToParcel(dest, flags)
    }
    // Nullable values are written as a presence flag followed by the value, so likeCount 5 writes
    // 1 then 5, while null writes only 0.
    if (user == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      user.writeToParcel(dest, flags)
    }
    if (likeCount == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(likeCount)
    }
    if (trendingScore == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeDouble(trendingScore)
    }
    dest.writeInt(if (isPublic) 1 else 0)
    dest.writeInt(motionVariations.size)
    for (it in motionVariations) {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(if (isPermanentlyHidden) 1 else 0)
    if (durationSeconds == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeDouble(durationSeconds)
    }
    dest.writeInt(if (hasUpscaleVariation) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = TypeParcelCreator<Generation>(21)
  }
}
