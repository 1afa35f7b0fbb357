package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.core3.NineToSixteenRatio

public data object Mobile : SocialFormat(NineToSixteenRatio.NINE_TO_SIXTEEN, 0) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker only; the creator skips it and returns this object.
        parcel.writeInt(1)
    }


    /**
     * 0 selects this object's branch in StateCreator. Changing one side without the other returns
     * a different type on unparceling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Mobile> = StateCreator<Mobile>(0)
}
