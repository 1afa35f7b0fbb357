/*
 * Parcelable state for images related to a PhotoReal generation. It holds a required generation id
 * and an optional ModelVersion, which is parceled as a nested Parcelable.
 */
package app.feed.model

import android.os.Parcel
import android.os.Parcelable
import app.generation2.ModelVersion

data class ImagesRelatedToPhotoRealGeneration(
    val generationId: String,
    val photoRealVersion: ModelVersion?
) : ParcelableState() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(generationId)
        // A null photoRealVersion is written as a null Parcelable and read back as null. Only
        // generationId has to be present.
        parcel.writeParcelable(photoRealVersion, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesRelatedToPhotoRealGeneration> =
            object : Parcelable.Creator<ImagesRelatedToPhotoRealGeneration> {
                // Reads follow the write order: the id first, then the nested ModelVersion. The
                // nested object is resolved with ModelVersion's class loader, and requireNotNull
                // throws if that loader is null.
                override fun createFromParcel(parcel: Parcel): ImagesRelatedToPhotoRealGeneration =
                    ImagesRelatedToPhotoRealGeneration(
                        generationId = requireNotNull(parcel.readString()),
                        photoRealVersion = parcel.readParcelable(
                            requireNotNull(ModelVersion::class.java.classLoader)
                        )
                    )

                override fun newArray(size: Int): Array<ImagesRelatedToPhotoRealGeneration?> =
                    arrayOfNulls(size)
            }
    }
}
