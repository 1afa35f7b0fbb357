/*
 * Parcelable state of the negative prompt field, defaulting to empty text, enabled and unfocused.
 * Both booleans travel as ints, where 1 reads back as true and anything else as false, and are
 * written and read in the order text, enabled, focused.
 */
package app.genai.ui

import android.os.Parcel
import android.os.Parcelable
import app.generation.viewmodel.ParcelableCreator

data class NegativePromptFieldState(val text: String = "", val isEnabled: Boolean = true, val isFocused: Boolean = false) : Parcelable {
    constructor(source: Parcel) : this(
        (source.readString() as String),
        (source.readInt() == 1),
        (source.readInt() == 1)
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeInt((if (isEnabled) 1 else 0))
        writeInt((if (isFocused) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NegativePromptFieldState> = ParcelableCreator {
            NegativePromptFieldState(it)
        }
    }
}
