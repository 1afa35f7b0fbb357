/*
 * Wraps a Guidance as an ImageItem that can travel in an Android Parcel. The secondary constructor
 * derives every display field from the guidance. writeToParcel and createFromParcel must keep the
 * same field order: guidance, id, image URL, display name, then the disabled flag as an int.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.mediatype.MediaTypes as MimeTypes
import app.ui3.UiText
import app.domain.models.Guidance

data class GuidanceElement(
    val guidance: Guidance,
    @get:JvmName("idValue") val id: String,
    @get:JvmName("imageUrlValue") val imageUrl: String?,
    val displayName: UiText?,
    val isDisabled: Boolean
) : ImageItem, Parcelable {

    companion object CREATOR : Parcelable.Creator<GuidanceElement> {
        /**
         * Reads fields in the order writeToParcel writes them. The !! on the guidance and id
         * throws if they were written as null.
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
     * If the URL's media type starts with "image/", the id is appended after "#", so "a.png" with
     * id "g1" becomes "a.png#g1". Other media keep mediaUrl as is, possibly null. The item is
     * disabled when the guidance lists any incompatibility.
     */
    constructor(guidance: Guidance) : this(
        guidance,
        guidance.id,
        if (MimeTypes.fromUrl(guidance.mediaUrl.orEmpty())?.startsWith("image/") == true) {
            guidance.mediaUrl + "#" + guidance.id
        } else {
            guidance.mediaUrl
        },
        alriRenLabel(guidance.alriRen),
        guidance.incompatibilities.isNotEmpty()
    )

    // ImageItem's getters are functions (see ImageElement): the label is the display name and
    // isSelected reports isDisabled.
    override fun getId(): String = id

    override fun getLabel(): UiText? = displayName

    override fun getImageUrl(): String? = imageUrl

    override fun isSelected(): Boolean = isDisabled
}
