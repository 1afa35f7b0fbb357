/*
 * Carries an execution id and a pending flag, writing the id and then the flag as 1 or 0, as
 * ParcelCreator branch 1 reads them.
 */
package app.blueprint.steps

import android.os.Parcel
import android.os.Parcelable

data class Result(val executionId: String, val isPending: Boolean): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(executionId)
        dest.writeInt(if (isPending) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = ParcelCreator(1)
    }
}
