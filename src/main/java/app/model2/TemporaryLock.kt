/*
 * A stateless moderation state held as a single object; it parcels as one marker int and is read
 * back through ModelParcelCreator type 2.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/**
 * ModelParcelCreator type 2 returns this exact instance, so the unchecked cast cannot fail.
 */
object TemporaryLock : ModerationState() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<TemporaryLock> = ModelParcelCreator(2) as Parcelable.Creator<TemporaryLock>

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is TemporaryLock
    }

    override fun hashCode(): Int = 177933277

    override fun toString(): String = "Temporary"

    // Stateless singleton: only a marker int is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
