/*
 * Enum of two account-mismatch kinds that parcels itself as its constant name alone and is rebuilt
 * through the shared creator built with argument 0.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable

enum class AccountMismatch : Parcelable {
    DIFFERENT_GOOGLE_ACCOUNT,
    DIFFERENT_LEO_ACCOUNT;


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountMismatch> = PlansParcelCreator(0)
    }
}
