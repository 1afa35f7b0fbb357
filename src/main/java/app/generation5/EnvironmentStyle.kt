/*
 * Singleton style holder with no fields; equality depends only on the type, the hash and text are
 * fixed, and parcelling writes one int.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object EnvironmentStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<EnvironmentStyle> = ParcelCreator(21)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is EnvironmentStyle) return false
		return true
	}

	override fun hashCode(): Int = -1193973269

	override fun toString(): String = "Environment"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
