/*
 * The generation-note type for a generation whose image provider failed; a blueprint execution
 * leaves notes of this type out of the notes it shows.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A stateless [ParcelableItemBase] singleton, used as a [GenerationNote.type]. Parceling writes
 * one int 1, which [CREATOR] reads back.
 */
data object ProviderFailure : ParcelableItemBase() {
    /** The singleton, under the name the note's readers compare against. */
    val instance: ProviderFailure
        get() = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /** Reads the placeholder int back and returns the singleton. */
    @JvmField
    val CREATOR: Parcelable.Creator<ProviderFailure> = object : Parcelable.Creator<ProviderFailure> {
        override fun createFromParcel(source: Parcel): ProviderFailure {
            source.readInt()
            return ProviderFailure
        }

        override fun newArray(size: Int): Array<ProviderFailure?> = arrayOfNulls(size)
    }
}
