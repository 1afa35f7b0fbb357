package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.model2.MimeTypes
import app.ui3.UiText
import app.domain.models.Guidance

data class GuidanceElement(
    val guidance: Guidance,
    override val id: String,
    override val imageUrl: String?,
    override val displayName: UiText?,
    override val isDisabled: Boolean
) : ImageItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<GuidanceElement> {
        /**
         * The read order must mirror writeToParcel field by field. A null guidance or id throws.
         */
        override fun createFromParcel(parcel: Parcel): GuidanceElement {
            return GuidanceElement(
                parcel.readParcelable(Guidance::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as UiText?,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<GuidanceElement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(guidance, flags)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeSerializable(displayName)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun toString(): String {
        return "Guidance(guidance=$guidance, id=$id, imageUrl=$imageUrl, displayName=$displayName, isDisabled=$isDisabled)"
    }

    /**
     * Derives every field from the guidance itself.
     */
    constructor(guidance: Guidance) : this(
        guidance,
        guidance.id,
        if (MimeTypes.isImageType(MimeTypes.mimeTypeOf(guidance.mediaUrl))) {
            guidance.mediaUrl + "#" + guidance.id
        } else {
            guidance.mediaUrl
        },
        EditorHelpers.alriRenText(guidance.alriRen),
        guidance.incompatibilities.isNotEmpty()
    )
}
