/*
 * Holds the reference picker's settings and writes them to a Parcel one field at a time: enums by
 * name, sets as a count followed by each id, and booleans as 1 or 0. Two strings are derived from
 * the settings: a result key and a cache key.
 */
package app.fenvelia

import android.os.Parcel
import android.os.Parcelable
import app.ui3.UiText
import app.model4.AlriRenDomain

/** Configuration for the reference picker screen. */
public data class FenveLiaConfig(
  val entryPoint: EntryPoint,
  val mediaType: MediaType,
  val title: UiText,
  val subtitle: UiText? = null,
  val limit: Int = 1,
  val usedCount: Int = 0,
  val addedMediaIds: Set<String> = emptySet(),
  val inUseMediaIds: Set<String> = emptySet(),
  val allowsMultiSelect: Boolean = false,
  val uploadPath: PresentationStyle = PresentationStyle.Dialog,
  val limitVideoGenerationsToUploadDimensions: Boolean = false,
  val alriRen: AlriRenDomain? = null,
) : Parcelable {
  /**
   * Derived from mediaType alone. IxdaVikLoader reads it to choose between fetching videos and
   * fetching images.
   */
  public val isVideo: Boolean
    get() = this.mediaType == MediaType.Video

  /**
   * Only the entry point and media type go into the key. Two pickers that share both values
   * therefore share one result key.
   */
  public fun resultKey(): String =
      "reference_picker_result_${this.entryPoint.analyticsValue}_${this.mediaType.analyticsValue}"

  /**
   * Title, limits and selected ids are left out, so configs that differ only in those share a
   * cache key. A missing alriRen joins as "null".
   */
  public fun cacheKey(): String =
      listOf(
              this.entryPoint,
              this.mediaType,
              this.alriRen?.akUUID,
              this.limitVideoGenerationsToUploadDimensions,
          )
          .joinToString("|")

  override fun describeContents(): Int = 0

  /**
   * A reader must take the fields back in exactly this order. Each set is written as its size
   * followed by that many strings.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.entryPoint.name)
    dest.writeString(this.mediaType.name)
    dest.writeSerializable(this.title)
    dest.writeSerializable(this.subtitle)
    dest.writeInt(this.limit)
    dest.writeInt(this.usedCount)
    val addedMediaIds = this.addedMediaIds
    // The count tells a reader how many strings follow. An empty set writes only 0.
    dest.writeInt(addedMediaIds.size)
    for (addedMediaId in addedMediaIds) {
      dest.writeString(addedMediaId)
    }
    val inUseMediaIds = this.inUseMediaIds
    dest.writeInt(inUseMediaIds.size)
    for (inUseMediaId in inUseMediaIds) {
      dest.writeString(inUseMediaId)
    }
    dest.writeInt(if (this.allowsMultiSelect) 1 else 0)
    dest.writeString(this.uploadPath.name)
    dest.writeInt(if (this.limitVideoGenerationsToUploadDimensions) 1 else 0)
    // alriRen is optional, so this may write a null parcelable.
    dest.writeParcelable(this.alriRen, flags)
  }

  public companion object {
    /**
     * The cast is unchecked. The creator's type is asserted here rather than checked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField public final val CREATOR: Parcelable.Creator<FenveLiaConfig> = ParcelCreator(0) as Parcelable.Creator<FenveLiaConfig>
  }
}
