/*
 * Parcelable pair of a required id and an optional username, written to a Parcel as two strings in
 * that order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class BasicUser(
	val id: String,
	val username: String?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(username)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BasicUser> = ModelCreator2(13)
	}
}
