/*
 * Holds three optional norvevel settings and writes them to a Parcel by hand, and PayloadCreator
 * kind 0 reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NorvevelMetadata(val similarity: Int?, val norvevelStyle: String?, val detailContrast: Int?) : Parcelable {


    /**
     * Takes the style first and maps it into the primary order. PayloadCreator kind 0 calls this
     * form, and its differing argument types keep the two constructors distinct.
     */
    constructor(norvevelStyle: String?, similarity: Int?, detailContrast: Int?) :
            this(similarity, norvevelStyle, detailContrast)

    override fun describeContents() = 0

    override fun toString(): String {
        return "NorvevelMetadataPayload(similarity=$similarity, norvevelStyle=$norvevelStyle, detailContrast=$detailContrast)"
    }

    /**
     * Writes similarity, then the style, then detailContrast. Each Int? is a presence int (0 for
     * null, 1 for present) followed by the value, so similarity 4, style s and no contrast write
     * 1, 4, s, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(similarity == null) {
        dest.writeInt(0)
    }
        else
    {
        dest.writeInt(1)
        dest.writeInt(similarity)
    }
    dest.writeString(norvevelStyle)
        if(detailContrast == null)
    {
        dest.writeInt(0)
    }
        else {
            dest.writeInt(1)
        dest.writeInt(detailContrast)
    }
    }

    companion object {
        /**
         * The cast only narrows the static type of the shared PayloadCreator(0) instance.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<NorvevelMetadata> = PayloadCreator(0) as Parcelable.Creator<NorvevelMetadata>
    }
}
