/*
 * A ParcelableVersion wrapping one version string, which is the only value it writes to a parcel;
 * toString renders Future(version=...).
 */
package app.generation3

import app.generation3.ParcelableTitled as ParcelableVersion
import android.os.Parcel

data class FutureVersion(val version: String) : ParcelableVersion() {

  override fun describeContents(): Int = 0

  override fun toString(): String = "Future(version=$version)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(version)
  }

  companion object {
    @JvmField
    val CREATOR = StringValueParcelCreator(FutureVersion::class.java) { FutureVersion(it!!) }
  }
}
