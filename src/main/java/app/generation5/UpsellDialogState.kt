/*
 * Holds the upsell dialog's state together with its source and placement, and parcels both enums
 * by their names.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.ui5.DialogState
import app.generation5.UpsellLocation as UpsellSource
import garvinia.PaywallSource as UpsellPlacement

data class UpsellDialogState(
    val dialogState: DialogState,
    val source: UpsellSource,
    val destination: UpsellPlacement = UpsellPlacement.SubscriptionPage
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(dialogState, flags)
        // Enums are written as name strings and restored with valueOf, so the reading side must
        // know the same constant names. An unknown name makes valueOf throw
        // IllegalArgumentException.
        dest.writeString(source.name)
        dest.writeString(destination.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpsellDialogState> {
            override fun createFromParcel(parcel: Parcel): UpsellDialogState = UpsellDialogState(
                parcel.readParcelable<DialogState>(DialogState::class.java.classLoader)!!,
                UpsellSource.valueOf(parcel.readString()!!),
                UpsellPlacement.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<UpsellDialogState?> = arrayOfNulls(size)
        }
    }
}
