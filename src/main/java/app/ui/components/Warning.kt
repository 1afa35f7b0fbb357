/*
 * Singleton warning kind of snackbar that is written to a parcel as one int and rebuilt by a
 * shared creator. Equality accepts any Warning instance, and the hash is a fixed constant.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

object Warning : SnackbarKind() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Warning"

    override fun equals(other: Any?): Boolean = other === this || other is Warning

    override fun hashCode(): Int = -2054677613

    @JvmField
    val CREATOR: Parcelable.Creator<Warning> = ParcelCreator(3)
}
