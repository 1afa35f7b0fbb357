/*
 * Parcelable data class with one String. It writes only value, prints as "Future(value=...)", and
 * gets equals and hashCode from value as a data class.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SubscriptionSourceParcelCreator as SwitchParcelCreator

data class FutureValueSource(
    val value: String
) : ParcelableItem() {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Future(value=$value)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only value is written; there is no type tag here.
        dest.writeString(this.value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureValueSource> = SwitchParcelCreator(25) as Parcelable.Creator<FutureValueSource>
    }
}
