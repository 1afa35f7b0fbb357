/*
 * Holds a single url as a parcelable value. Equality, hashing and toString all derive from that
 * url alone.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable

class ActionState(@JvmField val url: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionState) return false
    return url == other.url
  }

  override fun hashCode() = url.hashCode()

  override fun toString() = "ActionState(url=$url)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Only the url is written, so the creator must read back exactly one string.
    dest.writeString(url)
  }

  companion object {

    /**
     * Android's Parcelable requires this static CREATOR. It is taken from ParcelCreatorTable and
     * cast to this type.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<ActionState> = ParcelCreatorTable(7)
  }
}
