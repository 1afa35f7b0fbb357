/*
 * Version marker built on NamedValue that passes its value to the superclass, while equality, hash
 * and text depend only on the type.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

class ModelVersionV2(value: String) : NamedValue(value) {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ModelVersionV2) return false
		return true
	}

	override fun hashCode(): Int = -1580793453

	override fun toString(): String = "V2"

	// Carries no own state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	companion object {
		/**
		 * Shared instance built with a fixed value, but only the marker int is written, never that
		 * value.
		 */
		@JvmField
		val V2Instance: ModelVersionV2 = ModelVersionV2("WAN21")

		@JvmField
		val CREATOR: Parcelable.Creator<ModelVersionV2> = ModelCreator(26)
	}
}
