/*
 * Stateless singleton GenerationFlowType. It serializes under a fixed serial name and parcels as
 * one marker int, which GenerationFlowTypeCreator with index 1 reads back. equals matches the
 * object itself and hashCode returns a fixed constant that agrees with it.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the serial name is fixed text, renaming the Kotlin object does not change the serialized
 * form.
 */
@SerialName("ai.leonardo.generate.domain.models.GenerationFlowType.Video")
@Serializable
object VideoReference2 : GenerationFlowType() {
    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is VideoReference2)
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Marker int that GenerationFlowTypeCreator type 1 reads and discards before returning this object.
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        return -1090687252
    }

    @Suppress("unused", "UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<VideoReference2> = GenerationFlowTypeCreator(1) as Parcelable.Creator<VideoReference2>

    override fun toString(): String {
        return "Video"
    }
}
