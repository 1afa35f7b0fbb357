/*
 * Parcelable singleton with no state: writeToParcel writes only the int 1, describeContents
 * reports 0, and CREATOR is PayloadCreator(20) cast to this type.
 */
package o6

import android.os.Parcel
import android.os.Parcelable
import app.navigation.StateParcelable
import app.model.PayloadCreator

data object OpenSourceLicensesUiState : StateParcelable {
    override fun describeContents() =
        0
    
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }
    
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<OpenSourceLicensesUiState> =
        PayloadCreator(20) as Parcelable.Creator<OpenSourceLicensesUiState>
}
