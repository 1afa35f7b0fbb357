package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class OverviewState(val blueprintId: String) : Parcelable {

    override fun describeContents(): Int = 0

    /** Parcelable method that writes this instance to the given Parcel object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Kind 1 of TypedParcelCreator reads this single string back and requires it to be
        // non-null.
        dest.writeString(this.blueprintId)
    }

    companion object {
        @JvmField val CREATOR = TypedParcelCreator(1) as Parcelable.Creator<OverviewState>
    }
}
