/*
 * Stateless singleton style holder with fixed equality, hash and text, which writes only one
 * marker int when parcelled.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object BrandStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<BrandStyle> = ParcelCreator(26)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is BrandStyle) return false
		return true
	}

	/**
	 * A constant hash keeps hashCode consistent with equals, which accepts any BrandStyle.
	 */
	override fun hashCode(): Int = -1258505028

	override fun toString(): String = "Leonardo"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
