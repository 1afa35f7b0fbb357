/*
 * Parcelable record of an identifier, a name and an optional thumbnail address, written to a
 * Parcel as three strings in that fixed order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class BlueprintGenerationDetails(
	val akUUID: String,
	val name: String,
	val thumbnailURL: String?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(akUUID)
		dest.writeString(name)
		dest.writeString(thumbnailURL)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BlueprintGenerationDetails> = ModelCreator2(14)
	}
}
