/*
 * Enum of account mismatch kinds that parcels itself as its constant name; ParcelCreator kind 0
 * rebuilds it with valueOf, so renaming a constant breaks parcels already written.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of account mismatch.
 */
internal enum class AccountType : Parcelable {
    DIFFERENT_GOOGLE_ACCOUNT,
    DIFFERENT_LEO_ACCOUNT,
    ;

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AccountType> = ParcelCreator(0) as Parcelable.Creator<AccountType>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
    }
}
