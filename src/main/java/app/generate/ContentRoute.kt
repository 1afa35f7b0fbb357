/*
 * A stateless Parcelable singleton route that writes only the int 1 to a Parcel and relies on a
 * shared VersionCreator for reading back.
 */
package app.generate

import android.os.Parcel
import android.os.Parcelable
import app.generation3.VersionCreator
import app.navigation.StateParcelable

object ContentRoute : StateParcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ContentRoute) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return 1035925771
	}

	override fun toString(): String {
		return "Content"
	}

	/**
	 * The object has no fields, so this single int is everything written for it.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1)
	}

	/**
	 * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
	 */
	@JvmField
	val CREATOR: Parcelable.Creator<ContentRoute> = VersionCreator(15)
}
