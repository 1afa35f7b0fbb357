/*
 * Singleton ParcelableItem that writes itself to a parcel as the single int 1 and prints as
 * "Apple". Because only one instance exists, equals checks just the type and hashCode returns a
 * fixed constant.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.SubscriptionSourceParcelCreator as SwitchParcelCreator

object AppleSource : ParcelableItem() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppleSource) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1551488719
    }

    override fun toString(): String {
        return "Apple"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * Reading uses the shared creator built with 24; the cast relies on it producing this object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AppleSource> = SwitchParcelCreator(24) as Parcelable.Creator<AppleSource>
}
