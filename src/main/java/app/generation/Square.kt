package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.core3.OneToOneRatio

public data object Square : SocialFormat(OneToOneRatio.ONE_TO_ONE, 0) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker only; the creator skips it and returns this object.
        parcel.writeInt(1)
    }


    /**
     * 1 selects this object's branch in StateCreator. Both sides must change together, or
     * unparceling returns another type.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Square> = StateCreator<Square>(1)
}
