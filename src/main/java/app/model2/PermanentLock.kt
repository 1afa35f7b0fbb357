/*
 * A stateless moderation state kept as one object that writes a single marker int and is restored
 * through ModelParcelCreator type 1.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

object PermanentLock : ModerationState() {
    /**
     * The cast is sound because type 1 always hands back this object.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<PermanentLock> = ModelParcelCreator(1) as Parcelable.Creator<PermanentLock>

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is PermanentLock
    }

    override fun hashCode(): Int = -1138564550

    override fun toString(): String = "Permanent"

    // Stateless singleton: only a marker int is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
