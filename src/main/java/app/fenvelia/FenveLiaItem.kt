/*
 * Describes one picker entry: its id, its URLs, its source and its creation time, plus a video
 * flag, an optional duration and a loading flag. It writes these to a Parcel with the source enum
 * by name, booleans as 1 or 0, and createdAt as a Serializable.
 */
package app.fenvelia

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime

/** A single item in the reference picker. */
public data class FenveLiaItem(
  val id: String,
  val thumbnailUrl: String,
  val mediaUrl: String,
  val source: PickerSource,
  val createdAt: java.time.LocalDateTime,
  val isVideo: Boolean = false,
  val durationSeconds: Double? = null,
  val showLoading: Boolean = false,
) : Parcelable {
  /** The item's media id, under the name the picker's state and view model read. */
  val mediaId: String get() = id

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.id)
    dest.writeString(this.thumbnailUrl)
    dest.writeString(this.mediaUrl)
    dest.writeString(this.source.name)
    dest.writeSerializable(this.createdAt)
    dest.writeInt(if (this.isVideo) 1 else 0)
    // A null duration writes only the flag 0. A value such as 12.5 writes 1 and then 12.5, so a
    // reader checks the flag before it reads a double.
    val nullable = this.durationSeconds
    if (nullable === null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeDouble(nullable)
    }
    dest.writeInt(if (this.showLoading) 1 else 0)
  }

  public companion object {
    /**
     * Exposed as a static field, which is how Android finds a Parcelable's creator.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    public final val CREATOR: Parcelable.Creator<FenveLiaItem> = ParcelCreator(1) as Parcelable.Creator<FenveLiaItem>

  }
}
