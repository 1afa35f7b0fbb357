/*
 * Parcelable data class with one String. It writes only value, prints as "Future(value=...)", and
 * takes equals and hashCode from value.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SubscriptionSourceParcelCreator as SwitchParcelCreator

data class FutureValueResult(
    val value: String
) : ParcelableEntry() {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Future(value=$value)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // value is non-null, so the reading side can expect a present string.
        dest.writeString(this.value)
    }

    companion object {
        /**
         * The shared creator here is built with 29.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FutureValueResult> = SwitchParcelCreator(29) as Parcelable.Creator<FutureValueResult>
    }
}
