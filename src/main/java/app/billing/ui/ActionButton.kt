/*
 * Pairs a button label with the AuthUiState it leads to, and writes the serialized text first and
 * then the enum name.
 */
package app.billing.ui

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class ActionButton(
    val text: UiText,
    val destination: AuthUiState
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        dest.writeString(destination.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> =
            ParcelableCreator(0) as Parcelable.Creator<ActionButton>
    }
}
