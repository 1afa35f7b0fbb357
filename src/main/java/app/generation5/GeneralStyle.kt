package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

/**
 * Stateless singleton; type-only equality pairs with a constant hash code, so every reference is
 * interchangeable.
 */
object GeneralStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<GeneralStyle> = ParcelCreator(24)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GeneralStyle) return false
		return true
	}

	override fun hashCode(): Int = -1292702528

	override fun toString(): String = "General"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
