package app.editor

import android.os.Parcel

/**
 * Marks the text field choice as a stateless Parcelable event. Every TextFieldPreset equals every
 * other one, hashCode is a fixed constant, and writeToParcel writes only the int 1. The shared
 * value is instance.
 */
class TextFieldPreset : ParcelableEvent() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        return o is TextFieldPreset
    }

    override fun hashCode(): Int {
        return -90042679
    }

    override fun toString(): String {
        return "TextField"
    }

    companion object {
        @JvmField
        val instance: TextFieldPreset = TextFieldPreset()

        @JvmField
        val CREATOR = EditorParcelCreator(7)
    }
}
