/*
 * A ParcelableState holding an optional reason string. Equality compares only the reason, and a
 * null reason hashes to 0. writeToParcel writes just that one string, and the CREATOR from
 * DisplayItemCreator reads it back.
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator
import app.text.Strings

public class NotAvailable(public open val reason: String?) : ParcelableState() {

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotAvailable) {
            return false
        }
        if (this.reason != other.reason) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.reason?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return Strings.concat("NotAvailable(reason=", this.reason, ")")
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so NotAvailable(null) round-trips with a null reason.
        parcel.writeString(this.reason)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<NotAvailable> = DisplayItemCreator(19)
    }
}
