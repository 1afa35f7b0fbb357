/*
 * Rebuilds a GenerationNote from a Parcel in the order GenerationNote.writeToParcel writes it.
 * Formerly kind 28 of TypeParcelCreator.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * The creator of [GenerationNote]: the note type through readParcelable, then the refunded tokens
 * and failed images, each a 0 for null or a 1 flag and the int, then the provider error by its
 * constant's name behind the same flag. Formerly kind 28 of TypeParcelCreator.
 */
class GenerationNoteParcelCreator : Parcelable.Creator<GenerationNote> {
	override fun createFromParcel(incoming: Parcel): GenerationNote =
		GenerationNote(
			incoming.readParcelable<ParcelableItemBase>(
				GenerationNote::class.java.classLoader
			)!!,
			if (incoming.readInt() == 0) null else incoming.readInt(),
			if (incoming.readInt() == 0) null
			else incoming.readInt(),
			if (incoming.readInt() != 0)
				ProviderError2.valueOf(incoming.readString()!!)
			else null
		)

	override fun newArray(size: Int): Array<GenerationNote?> = arrayOfNulls(size)
}
