/*
 * Singleton style holder without fields, compared by type, with a fixed hash and text, parcelled
 * as one marker int.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object IllustrationStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<IllustrationStyle> = ParcelCreator(25)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is IllustrationStyle) return false
		return true
	}

	override fun hashCode(): Int = 901589112

	override fun toString(): String = "Illustration"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
