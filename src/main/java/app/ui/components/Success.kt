/*
 * Singleton success kind of snackbar that is written to a parcel as one int and rebuilt by a
 * shared creator. Equality accepts any Success instance, and the hash is a fixed constant.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

object Success : SnackbarKind() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Success"

    override fun equals(other: Any?): Boolean = other === this || other is Success

    override fun hashCode(): Int = -751326214

    @JvmField
    val CREATOR: Parcelable.Creator<Success> = ParcelCreator(2)
}
