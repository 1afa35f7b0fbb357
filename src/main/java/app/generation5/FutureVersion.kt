/*
 * Named-item variant holding a version string, printed as Future(version=...) and written to a
 * Parcel as that one string.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class FutureVersion(
	val version: String
) : NamedItem() {
	override fun describeContents(): Int = 0

	override fun toString(): String = "Future(version=$version)"

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(version)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FutureVersion> = ModelCreator(27)
	}
}
