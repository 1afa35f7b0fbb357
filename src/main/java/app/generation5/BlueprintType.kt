/*
 * Stateless singleton result type with fixed equality, hash and text, which writes only one marker
 * int when parcelled.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

object BlueprintType : ParcelableResult() {
	@JvmField
	val CREATOR: Parcelable.Creator<BlueprintType> = ModelCreator(5)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BlueprintType) return false
		return true
	}

	/**
	 * A fixed constant keeps hashCode consistent with equals, which treats every BlueprintType as
	 * equal.
	 */
	override fun hashCode(): Int = -497393245

	override fun toString(): String = "Blueprint"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
