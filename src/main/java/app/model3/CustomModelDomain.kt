/*
 * Parcelable record describing a custom model, without kotlinx serialization. Its fields are
 * flattened into the parcel in a fixed order, with booleans stored as ints and the nullable motion
 * flag preceded by a presence int. CREATOR must read them back in that same order.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import ai.leonardo.style.ModelVersion

data class CustomModelDomain(
    val id: String, val name: String, val instancePrompt: String?, val modelHeight: Int, val modelWidth: Int,
    val sdVersion: ModelVersion?, val `public`: Boolean, val motion: Boolean?, val generatedImageUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id); writeString(name); writeString(instancePrompt); writeInt(modelHeight)
            // public is stored as 1 or 0 and read back as true for any nonzero int.
            writeInt(modelWidth); writeParcelable(sdVersion, flags); writeInt(if (`public`) 1 else 0)
            // nullable flag: 0 when absent, otherwise 1 followed by the value
            if (motion == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (motion) 1 else 0)
            }
            writeString(generatedImageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomModelDomain> = object : Parcelable.Creator<CustomModelDomain> {
            // Reads in write order, and id and name fall back to an empty string if null. For
            // motion=false the parcel holds 1 then 0, which reads back as present and false.
            override fun createFromParcel(parcel: Parcel): CustomModelDomain = CustomModelDomain(
                id = parcel.readString() ?: "",
                name = parcel.readString() ?: "",
                instancePrompt = parcel.readString(),
                modelHeight = parcel.readInt(),
                modelWidth = parcel.readInt(),
                sdVersion = parcel.readParcelable(ModelVersion::class.java.classLoader),
                `public` = parcel.readInt() != 0,
                motion = if (parcel.readInt() == 0) null else parcel.readInt().let { it != 0 },
                generatedImageUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<out CustomModelDomain?> = arrayOfNulls(size)
        }
    }
}
