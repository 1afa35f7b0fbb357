/*
 * A stateless moderation state held as one object that parcels as a single marker int and is
 * restored by ModelParcelCreator type 3.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

object WarnedLock : ModerationState() {
    /**
     * The unchecked cast holds because type 3 always returns this object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<WarnedLock> = ModelParcelCreator(3) as Parcelable.Creator<WarnedLock>

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is WarnedLock
    }

    override fun hashCode(): Int = 874271641

    override fun toString(): String = "Warned"

    // Stateless singleton: only a marker int is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
