/*
 * Parcelable state naming the images related to one generation, identified by two required
 * strings: the generation id and the model id.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable

data class ImagesRelatedToGeneration(
    val generationId: String,
    val modelId: String,
) : ParcelableState() {

    override fun describeContents() = 0

    /**
     * Both ids are written as strings with no tags. createFromParcel reads them back by position,
     * so the write order and the read order must match.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generationId)
        parcel.writeString(modelId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImagesRelatedToGeneration> =
            object : Parcelable.Creator<ImagesRelatedToGeneration> {
                // The first string read becomes generationId and the second becomes modelId. A
                // null from either read throws rather than building the state.
                override fun createFromParcel(parcel: Parcel): ImagesRelatedToGeneration =
                    ImagesRelatedToGeneration(
                        requireNotNull(parcel.readString()),
                        requireNotNull(parcel.readString())
                    )

                override fun newArray(size: Int): Array<ImagesRelatedToGeneration?> = arrayOfNulls(size)
            }
    }
}
