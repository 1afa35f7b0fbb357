/*
 * A Parcelable record of an upsell dialog: its DialogState, a PrivacyMode source and a PageType
 * destination, read back through CREATOR.
 */
package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import app.ui5.DialogState

internal data class UpsellDialogState(
    val dialogState: DialogState,
    val source: PrivacyMode,
    val destination: PageType,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(dialogState, flags)
        // Both enums are written as their name strings, not as ordinals.
        parcel.writeString(source.name)
        parcel.writeString(destination.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpsellDialogState> = ParcelCreator(0)
    }

}
