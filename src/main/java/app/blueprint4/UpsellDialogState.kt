/*
 * Dialog state for an upsell prompt together with a privacy type and an edit operation, parcelled
 * as the nested dialog state followed by the two values' names, in that order.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.api.DialogState
import app.creators.ParcelableCreator

data class UpsellDialogState(
    val dialogState: DialogState,
    val source: BlueprintPrivacyType,
    val destination: DataStoreEditOperation,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeParcelable(dialogState, flags)
        dest.writeString(source.name)
        dest.writeString(destination.name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(25)
    }
}
