/*
 * Parcelable value holding a required name with an optional type, weight and strength type,
 * written to a Parcel one field at a time.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.AlriRenType

data class AlriRenWeight(
	val name: String,
	val type: AlriRenType?,
	val weight: Double?,
	val strengthType: String?,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
		dest.writeParcelable(type, flags)
		// Presence flag first, then the value if there is one.
		if (weight == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Example: weight 0.5 is written as int 1 followed by double 0.5, while a null weight
			// is written as int 0 alone.
			dest.writeDouble(weight)
		}
		dest.writeString(strengthType)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<AlriRenWeight> = ModelCreator2(16)
	}
}
