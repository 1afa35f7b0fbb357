/*
 * Singleton style holder without fields, compared by type, with a constant hash and text,
 * parcelled as one marker int.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

object FantasyArtStyle : ParcelableHolder() {
	@JvmField
	val CREATOR: Parcelable.Creator<FantasyArtStyle> = ParcelCreator(22)

	override fun describeContents(): Int = 0

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is FantasyArtStyle) return false
		return true
	}

	/**
	 * The hash never varies because equals makes every FantasyArtStyle equal.
	 */
	override fun hashCode(): Int = 865162885

	override fun toString(): String = "FantasyArt"

	// The singleton has no state; only a marker is written.
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}
}
