/*
 * Singleton ParcelableItem that writes the single int 1 and prints as "Google". With one instance,
 * equals compares only the type and hashCode returns a fixed constant.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SubscriptionSourceParcelCreator as SwitchParcelCreator

object GoogleSource : ParcelableItem() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoogleSource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1022327140
    }

    override fun toString(): String {
        return "Google"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Reading uses the shared creator built with 26; the cast relies on it returning this object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GoogleSource> = SwitchParcelCreator(26) as Parcelable.Creator<GoogleSource>
}
