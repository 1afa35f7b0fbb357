/*
 * Parcelable wrapper around a single numeric id, written to a Parcel as one double.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class ContextImage(
	val id: Double
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeDouble(id)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ContextImage> = ModelCreator2(15)
	}
}
