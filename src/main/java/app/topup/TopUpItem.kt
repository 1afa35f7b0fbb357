package app.topup

import android.os.Parcel
import android.os.Parcelable

data class TopUpItem(
    val id: String,
    val tokenName: String,
    val cost: String,
    val supportsElmeLin: Boolean,
    val elmeLinCost: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TopUpItem> {
        override fun createFromParcel(parcel: Parcel): TopUpItem {
            // The three required strings come first. The boolean is stored as 1/0, and the
            // nullable elmeLinCost is read last, matching the write order.
            return TopUpItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                supportsElmeLin = parcel.readInt() != 0,
                elmeLinCost = parcel.readString()
            )

        }

        override fun newArray(size: Int): Array<TopUpItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(tokenName)
        writeString(cost)
        writeInt(if (supportsElmeLin) 1 else 0)
        writeString(elmeLinCost)
    }

    override fun describeContents(): Int {
        return 0
    }
}
