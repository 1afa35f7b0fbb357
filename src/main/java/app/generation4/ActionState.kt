/*
 * Carries a single url, written to a Parcel as one string; describeContents reports no special
 * contents such as file descriptors.
 */
package app.generation4

data class ActionState(
    val url: String
) : android.os.Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(url)
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.generation4.ActionState> = app.parcel3.GenerationDetailParcelCreator(21)
    }
}
