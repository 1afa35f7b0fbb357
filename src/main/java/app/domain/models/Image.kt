/*
 * A singleton flow type that can travel in Parcels and through kotlinx serialization; its parcel
 * form is one marker int with no data.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ai.leonardo.generate.domain.models.GenerationFlowType.Image")
@Serializable
data object Image : GenerationFlowType(), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.writeInt(1)

    override fun toString() = "Image"

    @JvmField
    val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // The marker int must still be read so the parcel position stays in line for whatever
            // is read after it.
            parcel.readInt()
            return Image
        }

        override fun newArray(size: Int) = arrayOfNulls<Image>(size)
    }

}
