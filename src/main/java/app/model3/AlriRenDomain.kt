/*
 * Domain record for a control-net option, passed between Android components as a Parcelable and
 * also marked for kotlinx serialization. writeToParcel and CREATOR must keep exactly the same
 * field order and kinds, because the parcel stores no field names. Nested model values are written
 * as parcelables, which record their class so the matching creator is found on read.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.ModelVersion
import app.model.RetryPolicy
import kotlinx.serialization.Serializable

@Serializable
data class AlriRenDomain(
    val akUUID: String, val sdVersion: ModelVersion, val displayDescription: String?, val displayName: String?, val tokenCost: Int,
    val sourceThumbnailURL: String?, val resultThumbnailURL: String?, val strengthType: ParcelModelHolder,
    val alriRenType: AlriRenType, val availableToPlan: RetryPolicy, val preprocessorId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlriRenDomain> = object : Parcelable.Creator<AlriRenDomain> {
            // Reads fields in the order they were written. A missing akUUID becomes an empty
            // string, a missing strengthType becomes None and a missing alriRenType becomes
            // TextImageInput. sdVersion and availableToPlan are asserted non-null and throw if
            // absent.
            override fun createFromParcel(parcel: Parcel): AlriRenDomain = AlriRenDomain(
                akUUID = parcel.readString() ?: "",
                sdVersion = parcel.readParcelable<ModelVersion>(ModelVersion::class.java.classLoader)!!,
                displayDescription = parcel.readString(), displayName = parcel.readString(), tokenCost = parcel.readInt(),
                sourceThumbnailURL = parcel.readString(), resultThumbnailURL = parcel.readString(),
                strengthType = parcel.readParcelable(ParcelModelHolder::class.java.classLoader) ?: None,
                alriRenType = parcel.readParcelable(AlriRenType::class.java.classLoader) ?: TextImageInput,
                availableToPlan = parcel.readParcelable<RetryPolicy>(RetryPolicy::class.java.classLoader)!!,
                preprocessorId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<out AlriRenDomain?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(akUUID); writeParcelable(sdVersion, flags); writeString(displayDescription)
            writeString(displayName); writeInt(tokenCost); writeString(sourceThumbnailURL)
            writeString(resultThumbnailURL); writeParcelable(strengthType, flags); writeParcelable(alriRenType, flags)
            writeParcelable(availableToPlan, flags); writeInt(preprocessorId)
        }
    }
}
