/*
 * Style holder variant carrying one style string, with toString overridden to a Future(...) form;
 * only that string is parcelled.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.editor.ParcelCreator

data class FutureStyle(
	val style: String,
) : ParcelableHolder() {
	override fun describeContents(): Int = 0

	override fun toString(): String = "Future(style=$style)"

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(style)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FutureStyle> = ParcelCreator(23)
	}
}
