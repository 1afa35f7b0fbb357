/*
 * Stateless named-item version marker with type-based equality and a fixed hash and text,
 * parcelled as one marker int.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

class ModelVersionV1 : NamedItem() {
	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ModelVersionV1) return false
		return true
	}

	override fun hashCode(): Int = -1363722026

	override fun toString(): String = "V1"

	// Carries no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	companion object {
		/**
		 * Shared instance for reuse; the class can still be constructed, but every instance
		 * compares equal to this one.
		 */
		@JvmField
		val V1Instance: ModelVersionV1 = ModelVersionV1()

		@JvmField
		val CREATOR: Parcelable.Creator<ModelVersionV1> = ModelCreator(28)
	}
}
