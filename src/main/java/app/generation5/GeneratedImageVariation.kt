/*
 * Parcelable variation record that writes id and url as strings, then status and type as nested
 * Parcelables, in that fixed order.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class GeneratedImageVariation(
	val id: String,
	val url: String?,
	val status: LazyLabelItem,
	val type: WeightedResult?
): Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(url)
		dest.writeParcelable(status, flags)
		// type may be null, and writeParcelable then records a null entry.
		dest.writeParcelable(type, flags)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GeneratedImageVariation> = ModelCreator2(17)
	}
}
