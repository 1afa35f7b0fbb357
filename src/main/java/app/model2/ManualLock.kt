/*
 * A stateless moderation state kept as a single object that parcels as one marker int and is read
 * back through ModelParcelCreator type 0.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

object ManualLock : ModerationState() {
    /**
     * The unchecked cast holds because type 0 always returns this same object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<ManualLock> = ModelParcelCreator(0) as Parcelable.Creator<ManualLock>

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ManualLock
    }

    override fun hashCode(): Int = 587867578

    override fun toString(): String = "Manual"

    // Stateless singleton: only a marker int is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
