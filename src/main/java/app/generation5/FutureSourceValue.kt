/*
 * Result variant carrying one source string, printed as Future(sourceValue=...) and written to a
 * Parcel as that single string.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

data class FutureSourceValue(
	val sourceValue: String,
) : ParcelableResult() {
	override fun describeContents(): Int = 0

	override fun toString(): String = "Future(sourceValue=$sourceValue)"

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(sourceValue)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FutureSourceValue> = ModelCreator(6)
	}
}
