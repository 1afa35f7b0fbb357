/*
 * Stateless singleton style holder with fixed equality, hash and text, which writes only one
 * marker int when parcelled.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object NoStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<NoStyle> = ParcelCreator(27)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NoStyle) return false
		return true
	}

	/**
	 * A constant hash matches equals, which treats every NoStyle as equal.
	 */
	override fun hashCode(): Int = 886666312

	override fun toString(): String = "NoStyle"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
